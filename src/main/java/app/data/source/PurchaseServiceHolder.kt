/*
 * Holds the RechargeApi built from the shared Retrofit. Each method starts a new loader, for order
 * lookup, VIP price, VIP videos or Google purchase verification, and returns that loader's
 * liveData.
 */
package app.data.source

import android.content.Context
import app.network.api.RechargeApi
import com.android.billingclient.api.Purchase
import network.ServiceProvider

class PurchaseServiceHolder(cxt: Context) {
    val dataService: RechargeApi

    init {
        dataService = ServiceProvider.getInstance(cxt).retrofit.create(
                RechargeApi::class.java
        )
    }

    fun orderQuery(orderNo: String) = SingleLoader(this, orderNo).liveData

    fun vipPrice() = ServiceLoader(this).liveData

    fun vipVideo() = ListLoader(this).liveData

    fun googlePayVerify(purchase: Purchase) = PurchaseBodyLoader(purchase, this).liveData
}

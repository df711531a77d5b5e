package app.data.source

import android.content.Context
import app.network.api.RechargeApi
import network.ServiceProvider

class PurchaseServiceHolder(cxt: Context) {
    val dataService: RechargeApi

    init {
        // Builds the RechargeApi from the shared ServiceProvider's retrofit, once per holder.
        dataService = ServiceProvider.getInstance(cxt).retrofit.create(
                RechargeApi::class.java
        )
    }
}

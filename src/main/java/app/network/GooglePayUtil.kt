package app.network

import android.annotation.SuppressLint
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener

/**
 * One shared holder of the Play Billing client for the VIP page: the page builds the client when
 * none exists, connects it, and ends and clears it when it closes.
 */
class GooglePayUtil private constructor() {
    var billingClient: BillingClient? = null
    var isConnected = false

    fun startConnection(listener: BillingClientStateListener) {
        billingClient?.startConnection(listener)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        private var instance: GooglePayUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GooglePayUtil {
            this.context = context.applicationContext
            return instance ?: GooglePayUtil().also { instance = it }
        }
    }
}

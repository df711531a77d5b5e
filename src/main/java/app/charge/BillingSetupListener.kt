package app.charge

import android.text.TextUtils
import billing.BillingStatus
import billing.BillingStatuses
import billing.ConnectionListener
import billing.QueryPurchasesTask
import billing.QueryTimeoutTask
import billinginternal.BillingLog
import billinginternal.ImmutableLists
import com.blankj.utilcode.util.LogUtils

class BillingSetupListener(val fragment: VipFragment) : ConnectionListener {
    override fun onBillingSetupFinished(result: BillingStatus) {
        LogUtils.d("onBillingSetupFinished", result.toString())
        val responseCode = result.responseCode;
        // Only response code 0 marks the client connected and queries purchases. Any other code
        // leaves isConnected unchanged.
        if (responseCode == 0) {
            val googlePayUtil = fragment.mGooglePayUtil
            googlePayUtil.isConnected = true
            val client = googlePayUtil.billingClient
            val listener = fragment.billingCallback
            // query the existing subscription purchases
            if (!client.isReady()) {
                // Every failure path reports an empty list, so the listener is called even when no
                // query runs.
                listener.b(BillingStatuses.NOT_READY, ImmutableLists.EMPTY)
            } else if (TextUtils.isEmpty("subs")) {
                BillingLog.warn("BillingClient", "Please provide a valid product type.")
                listener.b(BillingStatuses.INVALID_PRODUCT_TYPE, ImmutableLists.EMPTY)
            } else if (client.executeAsync(
                    QueryPurchasesTask(client, "subs", listener),
                    30000L,
                    QueryTimeoutTask(listener),
                    client.handler()
                ) == null
            ) {
                listener.b(client.failureStatus(), ImmutableLists.EMPTY)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        LogUtils.d("onBillingServiceDisconnected")
        // Only clears the flag. Nothing here reconnects.
        fragment.mGooglePayUtil.isConnected = false
    }
}

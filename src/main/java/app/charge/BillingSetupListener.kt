/*
 * Reacts to billing-client connection events for a VipFragment by keeping the connected flag of
 * its pay helper in step with the service. Once setup succeeds, it starts an asynchronous query
 * for subscription purchases. It passes the fragment's billingCallback as the listener for that
 * query. Purchase query results are only logged here.
 */
package app.charge

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.LogUtils

class BillingSetupListener(val fragment: VipFragment) : BillingClientStateListener, PurchasesResponseListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        LogUtils.d("onBillingSetupFinished", result.toString())
        val responseCode = result.responseCode;
        // Code 0 is BillingClient.BillingResponseCode.OK, so any other outcome leaves isConnected
        // unchanged and queries nothing.
        if (responseCode == 0) {
            val googlePayUtil = fragment.mGooglePayUtil
            // Set before the query so other code reading the flag sees the connection as live.
            googlePayUtil.isConnected = true
            val client = googlePayUtil.billingClient
            val listener = fragment.billingCallback
            // query the existing subscription purchases; the answer comes to onQueryPurchasesResponse
            client?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                listener
            )
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        LogUtils.d("onQueryPurchasesResponse", result.toString(), purchases)
    }

    /**
     * Clearing the flag lets callers know the client must reconnect before further billing calls.
     */
    override fun onBillingServiceDisconnected() {
        LogUtils.d("onBillingServiceDisconnected")
        fragment.mGooglePayUtil.isConnected = false
    }
}

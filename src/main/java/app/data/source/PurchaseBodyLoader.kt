/*
 * Reports a Play Billing purchase to the server. load() reads fields from the purchase's original
 * JSON, collects them in a map, serializes the map with Gson and posts it to
 * RechargeApi.googleRecharge.
 */
package app.data.source

import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pagination.ApiResponse
import network.NetworkConstants
import network.ResourceLoader

class PurchaseBodyLoader(private val purchase: Purchase,
                         private val services: PurchaseServiceHolder) : ResourceLoader<Any, ApiResponse<Any>>() {

    override fun load(): LiveData<ApiResponse<Any>> {
        var body = HashMap<String, Any>()
        var jsonObject = JSONObject(purchase.originalJson)
        body["orderId"] = jsonObject.optString("orderId")
        body["packageName"] = jsonObject.optString("packageName")
        // Only the first product ID is sent. If the purchase has no products, the productId key is
        // left out of the JSON.
        if (purchase.products.isNotEmpty()) {
            body["productId"] = purchase.products[0]
        }
        // Missing keys fall back to opt defaults instead of throwing: purchaseTime becomes 0,
        // quantity 1, autoRenewing false and acknowledged true.
        body["purchaseTime"] = jsonObject.optLong("purchaseTime")
        // 确定 purchaseState：将非 4 的值视为 1（已购买）
        val purchaseState = if (jsonObject.optInt("purchaseState", 1) == 4) 2 else 1
        body["purchaseState"] = purchaseState
        body["purchaseToken"] = purchase.purchaseToken
        body["quantity"] = jsonObject.optInt("quantity", 1)
        body["autoRenewing"] = jsonObject.optBoolean("autoRenewing")
        body["acknowledged"] = jsonObject.optBoolean("acknowledged", true)

        // The JSON string becomes the request body, with NetworkConstants.mediaType as its content
        // type.
        val requestBody = Gson().toJson(body).toRequestBody(
                NetworkConstants.mediaType
        )
        val result = services.dataService.googleRecharge(requestBody)
        return result
    }

}

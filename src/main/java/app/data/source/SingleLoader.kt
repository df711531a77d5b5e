/*
 * Queries one order: load() passes key, the order number supplied by
 * PurchaseServiceHolder.orderQuery, to RechargeApi.queryOrder.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.vipprice.OrderInfo2
import pagination.ApiResponse
import network.ResourceLoader

class SingleLoader(private val service: PurchaseServiceHolder, private val key: String) : ResourceLoader<OrderInfo2, ApiResponse<OrderInfo2>>() {
    override fun load(): LiveData<ApiResponse<OrderInfo2>> {

        return service.dataService.queryOrder(key)

    }

}

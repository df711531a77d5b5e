package app.data.source

import androidx.lifecycle.LiveData
import app.vipprice.VipPriceRes
import pagination.ApiResponse
import network.ResourceLoader

class ServiceLoader(private val service: PurchaseServiceHolder): ResourceLoader<VipPriceRes, ApiResponse<VipPriceRes>>() {
    override fun load(): LiveData<ApiResponse<VipPriceRes>> {
        // getRechargeQuota runs on each load; no result is held here.
        return service.dataService.getRechargeQuota()
    }
}

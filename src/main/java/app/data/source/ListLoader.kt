package app.data.source

import androidx.lifecycle.LiveData
import app.model2.DailyVideo
import pagination.ApiResponse
import network.ResourceLoader

class ListLoader(private val service: PurchaseServiceHolder): ResourceLoader<ArrayList<DailyVideo>, ApiResponse<ArrayList<DailyVideo>>>() {
    override fun load(): LiveData<ApiResponse<ArrayList<DailyVideo>>> {
        // Reading rechargePositionVideos calls the service getter on every load; nothing is
        // cached.
        return service.dataService.rechargePositionVideos
    }
}

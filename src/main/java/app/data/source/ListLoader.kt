/*
 * Fetches the recharge-position video list from the PurchaseServiceHolder's RechargeApi, typed as
 * an ArrayList of DailyVideo.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.model2.DailyVideo
import pagination.ApiResponse
import network.ResourceLoader

class ListLoader(private val service: PurchaseServiceHolder): ResourceLoader<ArrayList<DailyVideo>, ApiResponse<ArrayList<DailyVideo>>>() {
    override fun load(): LiveData<ApiResponse<ArrayList<DailyVideo>>> {
        // getRechargePositionVideos runs on every load; nothing is
        // cached.
        return service.dataService.getRechargePositionVideos()
    }
}

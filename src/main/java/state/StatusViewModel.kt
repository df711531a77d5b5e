package state

import android.app.Application
import app.base.AppViewModel
import app.data.source.PurchaseServiceHolder
import app.vipprice.VipPriceRes
import app.livedata.EventLiveData
import app.data.resource.Resource

class StatusViewModel(application : Application) : AppViewModel(application){
    /**
     * Carries the VIP price result. purchaseVerify carries results whose payload type is not fixed.
     */
    val priceList = EventLiveData<Resource<VipPriceRes>>()
    val purchaseVerify = EventLiveData<Resource<Any>>()

    val repository: PurchaseServiceHolder
        get() = orderRepository
}

package state

import android.app.Application
import app.base.AppViewModel
import app.vipprice.VipPriceRes
import app.livedata.EventLiveData
import app.data.resource.Resource

class StatusViewModel(application : Application) : AppViewModel(application){
    /**
     * Carries the VIP price result. messageData carries results whose payload type is not fixed.
     */
    val resultData = EventLiveData<Resource<VipPriceRes>>()
    val messageData = EventLiveData<Resource<Any>>()
}

package home.ui

import android.app.Application
import app.base.AppViewModel
import app.data.source.ApiRepository
import app.livedata.EventLiveData
import app.data.resource.Resource
import app.model.AvatarResult
import app.model.ContentItem
import app.model.PortraitResult

class HomeViewModel(application: Application) : AppViewModel(application) {
    val repository = ApiRepository(application)
    /**
     * Each state wraps its payload in Resource, so observers get the load status together with the
     * data.
     */
    val typeListState = EventLiveData<Resource<ArrayList<ContentItem>>>()
    val bannerState = EventLiveData<Resource<AvatarResult>>()
    val moduleState = EventLiveData<Resource<PortraitResult>>()
}

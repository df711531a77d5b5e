/*
 * Holds an ApiRepository built from the application, plus three event LiveData channels for
 * content-item lists, avatar results and portrait results, each wrapped in Resource.
 */
package home.ui

import android.app.Application
import app.base.AppViewModel
import app.data.source.ApiRepository
import app.livedata.EventLiveData
import app.data.resource.Resource
import app.avatar.result.AvatarResult
import app.avatar.result.ContentItem
import app.avatar.result.PortraitResult

class HomeViewModel(application: Application) : AppViewModel(application) {
    val repository = ApiRepository(application)
    val typeListState = EventLiveData<Resource<ArrayList<ContentItem>>>()
    val magicLiveData = EventLiveData<Resource<AvatarResult>>()
    val trickLiveData = EventLiveData<Resource<PortraitResult>>()
}

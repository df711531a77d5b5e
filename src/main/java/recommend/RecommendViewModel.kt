/*
 * Holds a material repository built from the application and an event LiveData for a page of
 * materials wrapped in a Resource.
 */
package recommend

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.MaterialRepository
import app.livedata.EventLiveData
import creation.MaterialDetail
import pagination.PageRes

/** The result page's model: the recommended materials (api/face/v2/material-list). */
class RecommendViewModel(application: Application) : AppViewModel(application) {
    val repository = MaterialRepository(application)
    val listData = EventLiveData<Resource<PageRes<MaterialDetail>>>()
}

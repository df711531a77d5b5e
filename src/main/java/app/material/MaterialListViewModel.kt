/*
 * Holds one material list page's state: a ServiceHolder built from the application, and materials,
 * which follows one loading source at a time.
 */
package app.material

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.ServiceHolder
import app.livedata.EventLiveData
import creation.MaterialDetail
import pagination.PageRes

/** One material list page (MovieListFragment). */
class MaterialListViewModel(application: Application) : AppViewModel(application) {
    val repository = ServiceHolder(application)
    val materials = EventLiveData<Resource<PageRes<MaterialDetail>>>()
}

/*
 * Holds a material repository and three event streams, for all categories, recent categories and
 * the upload result, each wrapping its payload in a Resource; this class never posts to them
 * itself.
 */
package app.contribute

import android.app.Application
import app.base.AppViewModel
import app.data.source.MaterialRepository
import creation.MaterialType
import app.livedata.EventLiveData
import app.data.resource.Resource

class ContributeViewModel(application: Application) : AppViewModel(application) {

    val repository= MaterialRepository(application)

    val categories = EventLiveData<Resource<ArrayList<MaterialType>>>()
    val recentCategories = EventLiveData<Resource<ArrayList<MaterialType>>>()
    val uploadResult = EventLiveData<Resource<Any>>()
}

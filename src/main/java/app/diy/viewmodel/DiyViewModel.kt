/*
 * Holds one material service for the user's templates and uses the base model's userRepository for
 * works, each also exposed under a second name. Event live data carry the list, upload and delete
 * results of templates and works.
 */
package app.diy.viewmodel

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.MaterialServiceHolder
import app.data.source.RepositoryHolder
import app.livedata.EventLiveData
import creation.Creation
import creation.DiyMaterial
import pagination.PageRes

/**
 * The DIY tab and DIY works: the user's templates (list, upload, delete) and the works made with
 * them.
 */
class DiyViewModel(application: Application) : AppViewModel(application) {
    /**
     * Built once per view model from the application, so materialServiceHolder always returns this
     * same instance.
     */
    val diyRepository = MaterialServiceHolder(application)

    val materialServiceHolder: MaterialServiceHolder
        get() = diyRepository

    val creationRepository: RepositoryHolder
        get() = userRepository

    val materialLiveData = EventLiveData<Resource<PageRes<DiyMaterial>>>()
    val updateMaterialLiveData = EventLiveData<Resource<DiyMaterial>>()

    val deleteMaterialsLiveData = EventLiveData<Resource<Any>>()

    /**
     * Works are paged like the templates, while the delete results carry only a Resource of Any.
     */
    val creationsLiveData = EventLiveData<Resource<PageRes<Creation>>>()
    val deleteCreationsLiveData = EventLiveData<Resource<Any>>()
}

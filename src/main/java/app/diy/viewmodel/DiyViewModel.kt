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
 * them. The upload result is set as updateMaterialLiveData and read as selectedMaterialLiveData;
 * the delete result likewise as deleteMaterialsLiveData and deleteResultLiveData.
 */
class DiyViewModel(application: Application) : AppViewModel(application) {
    val diyRepository = MaterialServiceHolder(application)

    val materialServiceHolder: MaterialServiceHolder
        get() = diyRepository

    val creationRepository: RepositoryHolder
        get() = userRepository

    val materialLiveData = EventLiveData<Resource<PageRes<DiyMaterial>>>()
    val updateMaterialLiveData = EventLiveData<Resource<DiyMaterial>>()

    val selectedMaterialLiveData: EventLiveData<Resource<DiyMaterial>>
        get() = updateMaterialLiveData

    val deleteMaterialsLiveData = EventLiveData<Resource<Any>>()

    val deleteResultLiveData: EventLiveData<Resource<Any>>
        get() = deleteMaterialsLiveData

    val creationsLiveData = EventLiveData<Resource<PageRes<Creation>>>()
    val deleteCreationsLiveData = EventLiveData<Resource<Any>>()
}

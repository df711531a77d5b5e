package app.avatar.viewmodel

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.RepositoryHolder
import app.livedata.EventLiveData
import creation.Creation
import creation.CreationTrick
import pagination.PageRes

/** The creations lists of the Me tab: make records (creationsResult) and effect records (creationsLiveData). */
class CreationViewModel(application: Application) : AppViewModel(application) {
    val repositoryHolder: RepositoryHolder
        get() = userRepository

    val creationsResult = EventLiveData<Resource<PageRes<Creation>>>()
    val creationsLiveData = EventLiveData<Resource<PageRes<CreationTrick>>>()
}

package app.viewmodel

import android.app.Application
import app.avatar.result.AvatarResult
import app.base.AppViewModel
import app.data.source.AllLiveDataSource
import app.data.source.ContentRepository
import app.model.ReportType
import app.livedata.EventLiveData
import app.data.resource.Resource
import creation.MaterialDetail
import creation.SwapTaskId
import creation.SwapTaskResult

/**
 * One EventLiveData per request kind, each carrying a Resource state; the repository is built from
 * the same Application.
 */
class MainViewModel(application: Application) : AppViewModel(application) {
    val repository = ContentRepository(application)
    val sessionState = EventLiveData<Resource<Any>>()
    val userState = EventLiveData<Resource<Any>>()
    val statusState = EventLiveData<Resource<MaterialDetail>>()
    val walletState = EventLiveData<Resource<SwapTaskId>>()
    val taskState = EventLiveData<Resource<SwapTaskResult>>()
    val itemsState = EventLiveData<Resource<AvatarResult>>()
    val listState = EventLiveData<Resource<List<ReportType>>>()
    val errorState = EventLiveData<Resource<Any>>()

    /** The report reasons, into listState. */
    fun loadOptions() {
        listState.setSource(AllLiveDataSource(repository).liveData)
    }

    /**
     * Called once, 5 s after the material page opens. Nothing is left to wait for here: the ad
     * keys arrive with the start-up (api/ad/ad-key) and the ad SDK is ready at once.
     */
    fun pollAdInit() {
    }
}

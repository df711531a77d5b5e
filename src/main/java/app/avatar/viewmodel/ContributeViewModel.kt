/*
 * The model keeps event live data for the contributions pages, feedback and account deletion,
 * exposes the base model's userRepository under two names, and holds an interstitial ad.
 * removeAvatar points resultLiveData at a keyed source built from that repository and the avatar's
 * id.
 */
package app.avatar.viewmodel

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.KeyedLiveDataSource
import app.data.source.RepositoryHolder
import app.livedata.EventLiveData
import com.applovin.mediation.ads.MaxInterstitialAd
import creation.MaterialRecord
import creation.SwapAvatar
import pagination.PageRes

/**
 * The Me tab's model (also its contributions list): contributions, feedback, account deletion
 * (logoutLiveData, set as deleteUserResult) and avatar removal (into resultLiveData).
 */
open class ContributeViewModel(application: Application) : AppViewModel(application) {
    val repository: RepositoryHolder
        get() = userRepository

    val repositoryHolder: RepositoryHolder
        get() = userRepository

    val materialRecordResult = EventLiveData<Resource<PageRes<MaterialRecord>>>()
    val materialsLiveData = EventLiveData<Resource<PageRes<MaterialRecord>>>()
    val feedbackLiveData = EventLiveData<Resource<Any>>()
    val logoutLiveData = EventLiveData<Resource<Any?>>()

    /**
     * The same object as logoutLiveData, so observing either one sees the same deletion result.
     */
    val deleteUserResult: EventLiveData<Resource<Any?>>
        get() = logoutLiveData

    var interstitialAd: MaxInterstitialAd? = null

    fun removeAvatar(avatar: SwapAvatar) {
        // The avatar id, as a string, is the key; for example, id 42 gives the key "42".
        resultLiveData.setSource(KeyedLiveDataSource(userRepository, avatar.id.toString()).liveData)
    }
}

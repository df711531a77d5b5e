/*
 * Runs login requests and publishes their outcome as event LiveData, using a RepositoryHolder
 * built from the application.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import app.data.source.DispatchObserver
import app.data.source.FormPostLoader
import app.data.source.LoginResultHandler
import app.data.source.RepositoryHolder
import app.livedata.EventLiveData
import app.data.resource.Resource
import app.login.model.LoginInfo

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    val repository: RepositoryHolder = RepositoryHolder(application)
    val loginResult = EventLiveData<Resource<LoginInfo>>()
    val refreshResult = EventLiveData<Resource<LoginInfo>>()
    val infoResult = EventLiveData<Resource<LoginInfo>>()
    /**
     * Each call builds a new FormPostLoader and a MediatorLiveData for that request. The loader's
     * emissions reach LoginResultHandler through a DispatchObserver, and loginResult is then
     * pointed at the new mediator.
     */
    fun login(type: Int, name: String) {
        val repositoryHolder = repository
        val loader = FormPostLoader(type, name, repositoryHolder).liveData
        val result = MediatorLiveData<Resource<LoginInfo>>()
        val handler = LoginResultHandler(result, loader, repositoryHolder)
        result.addSource(loader, DispatchObserver(0, handler))
        loginResult.setSource(result)
    }
}

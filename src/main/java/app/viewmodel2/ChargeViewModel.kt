/*
 * Application-scoped holder for a ServiceContainer plus event LiveData carrying product group,
 * product list and user results for the charge screen.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.source.ServiceContainer
import app.livedata.EventLiveData
import app.data.resource.Resource
import app.login.model.LoginInfo
import app.model.AdSetting
import app.model.BaseSetting

class ChargeViewModel(application: Application) : AndroidViewModel(application) {
    val accountRepository: ServiceContainer = ServiceContainer(application)
    val productGroupResult = EventLiveData<Resource<BaseSetting>>()
    val productListResult = EventLiveData<Resource<List<AdSetting>>>()
    val userResult = EventLiveData<LoginInfo?>()
}

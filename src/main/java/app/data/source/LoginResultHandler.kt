/*
 * Handles each login Resource from sourceLive on behalf of resultLive. The first status constant
 * detaches sourceLive and posts a success value. It then saves the login JSON and token in
 * AppSettings prefs, empties the local database and writes the login row. The second constant
 * becomes an error Resource with the code and message, and the third is forwarded unchanged.
 */
package app.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.login.model.LoginInfo
import com.blankj.utilcode.util.GsonUtils
import app.data.resource.Resource
import app.settings.AppSettings

class LoginResultHandler(
        val resultLive: MediatorLiveData<Resource<LoginInfo>>,
        val sourceLive: LiveData<Resource<LoginInfo>>,
        val repository: RepositoryHolder
) : (Resource<LoginInfo>) -> Unit {

    override fun invoke(loginResponseResource: Resource<LoginInfo>) {
        val result = resultLive
        val data = loginResponseResource.code
        // ordinal + 1 numbers the status constants from 1, so the first declared constant lands in
        // case 1. Any higher ordinal matches no branch, and nothing is set.
        when (loginResponseResource.status.ordinal + 1) {
            1 -> {
                // Once sourceLive is removed, resultLive stops observing it, so later emissions no
                // longer reach this handler.
                result.removeSource(sourceLive)
                val loginResponse = loginResponseResource.data
                if (loginResponse != null) {
                    // postValue hands the value to the main thread asynchronously. The setValue
                    // calls in the other branches must run on the main thread.
                    result.postValue(Resource(1, loginResponse, -1))
                    // Persist the login info and token, then refresh the stored login row
                    AppSettings.getInstance()
                    AppSettings.prefs.put("login_info", GsonUtils.toJson(loginResponse))
                    AppSettings.prefs.put("token", loginResponse.token)
                    val db = repository.localStore
                    // Every table is emptied before the login row is written. If updateFullLogin
                    // reports 0 changed rows, insertOrReplaceLogin stores the whole object.
                    db.clearAllTables()
                    val dao = db.loginDao()
                    if (dao != null && dao.updateFullLogin(
                            loginResponse.token, loginResponse.nickname, loginResponse.avatarUrl,
                            loginResponse.inviteCode, loginResponse.isVip, loginResponse.vipExpireTime,
                            loginResponse.vipExpireTimeStr
                        ) == 0) {
                        dao.insertOrReplaceLogin(loginResponse)
                    }
                } else {
                    // A success status with null data is reported as a failure that carries the
                    // response code.
                    result.setValue(Resource(null, data, "Login Failed"))
                }

            }
            2 -> {
                result.setValue(Resource(null, data, loginResponseResource.message))
            }
            3 -> {
                result.setValue(loginResponseResource)
            }
        }
    }
}

/*
 * Sends a login request as a URL-encoded form built from the login type and code, and returns the
 * LiveData from the AccountApi login call.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.login.model.LoginInfo
import okhttp3.FormBody
import pagination.ApiResponse
import network.ResourceLoader

internal class FormPostLoader (private val type: Int,
                               private val code: String,
                               private val repository: RepositoryHolder) : ResourceLoader<LoginInfo, ApiResponse<LoginInfo>>() {
    override fun load(): LiveData<ApiResponse<LoginInfo>> {
        // Fields go into a HashMap, so their order in the body follows its iteration order. Each
        // value is converted with toString; for example, type 2 becomes third_type=2.
        var formMap = HashMap<String, Any>()
        formMap["third_type"] = type
        formMap["code"] = code
        var requestBody = FormBody.Builder()
        for ((key, value) in formMap!!) {
            requestBody.add(key, value.toString())
        }
        var body = requestBody.build()

        return repository.dataService.login(body)
    }
}

/*
 * load() forwards key and page unchanged to generateAge on the ApiRepository's service and returns
 * that call's LiveData of AvatarResult; no values are checked here.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.avatar.result.AvatarResult
import pagination.ApiResponse
import network.ResourceLoader

class KeyPageFetcher(
        private val repository: ApiRepository,
        private val key: String,
        private val page: Int
) : ResourceLoader<AvatarResult, ApiResponse<AvatarResult>>() {
    override fun load(): LiveData<ApiResponse<AvatarResult>> {
        return repository.service.generateAge(key, page)
    }
}

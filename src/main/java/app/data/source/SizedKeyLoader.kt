/*
 * load() forwards key, page and the nullable size and limit to generateMagicAvatar on the
 * ApiRepository's service. Null values are passed through as null, not replaced with defaults.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.avatar.result.AvatarResult
import pagination.ApiResponse
import network.ResourceLoader

class SizedKeyLoader(private val repository: ApiRepository,
                     private val key: String,
                     private val page: Int,
                     private val size: Int?,
                     private val limit: Int?
) : ResourceLoader<AvatarResult, ApiResponse<AvatarResult>>() {
    override fun load(): LiveData<ApiResponse<AvatarResult>> {
        return repository.service.generateMagicAvatar(key, page, size, limit)
    }
}

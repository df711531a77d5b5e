package app.data.source

import androidx.lifecycle.LiveData
import app.vipprice.AvatarResult
import pagination.ApiResponse
import network.ResourceLoader

class KeyPageLoader(
        private val repository: ContentRepository,
        private val key: String,
        private val page: Int
) : ResourceLoader<AvatarResult, ApiResponse<AvatarResult>>() {
    override fun load(): LiveData<ApiResponse<AvatarResult>> {
        // key and page go to requestAvatar unchanged; nothing here range-checks page.
        return repository.service.requestAvatar(key, page)
    }
}

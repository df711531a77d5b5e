package app.data.source

import androidx.lifecycle.LiveData
import app.avatar.result.AvatarResult
import pagination.ApiResponse
import network.ResourceLoader

class KeyPageLoader(
        private val repository: ContentRepository,
        private val key: String,
        private val page: Int
) : ResourceLoader<AvatarResult, ApiResponse<AvatarResult>>() {
    override fun load(): LiveData<ApiResponse<AvatarResult>> {
        // key and page go to faceSwap unchanged; nothing here range-checks page.
        return repository.service.faceSwap(key, page)
    }
}

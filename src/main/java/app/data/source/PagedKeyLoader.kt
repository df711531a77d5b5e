package app.data.source

import androidx.lifecycle.LiveData
import creation.SwapTaskId
import pagination.ApiResponse
import network.ResourceLoader

class PagedKeyLoader(
        private val repository: ContentRepository,
        private val key: String,
        private val page: Int
) : ResourceLoader<SwapTaskId, ApiResponse<SwapTaskId>>() {
    override fun load(): LiveData<ApiResponse<SwapTaskId>> {
        // faceFusionTask receives key and page unchanged; the response is typed as SwapTaskId.
        return repository.service.faceFusionTask(key, page)
    }
}

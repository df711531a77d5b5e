package app.data.source

import androidx.lifecycle.LiveData
import creation.SwapTaskResult
import pagination.ApiResponse
import network.ResourceLoader

class KeyFetcher(private val repository: ContentRepository, private val key: String) : ResourceLoader<SwapTaskResult, ApiResponse<SwapTaskResult>>() {
    override fun load(): LiveData<ApiResponse<SwapTaskResult>> {
        // Passes key unchanged to getFaceFusionResult; no result is held by this loader.
        return repository.service.getFaceFusionResult(key)

    }

}

/*
 * Each load() calls cancelStar on the RepositoryHolder's AccountApi with the given key and types
 * the answer as Any.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class KeyLoader(
        private val repository: RepositoryHolder,
        private val key: String
) : ResourceLoader<Any, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.cancelStar(key)
    }
}

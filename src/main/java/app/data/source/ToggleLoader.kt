/*
 * load() sends page and enabled unchanged to starMaterial on the RepositoryHolder's AccountApi and
 * types the answer as Any.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class ToggleLoader(
        private val repository: RepositoryHolder,
        private val page: Int,
        private val enabled: Boolean
) : ResourceLoader<Any, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.starMaterial(page, enabled)
    }
}

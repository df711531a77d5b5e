/*
 * Fetches one page of the user's starred-material records: load() passes page and size to
 * getMaterialStarRecords on the RepositoryHolder's AccountApi.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.Material
import pagination.ApiResponse
import pagination.PageRes
import network.ResourceLoader

class PageLoader(
        private val repository: RepositoryHolder,
        private val page: Int,
        private val size: Int
) : ResourceLoader<PageRes<Material>, ApiResponse<PageRes<Material>>>() {
    override fun load(): LiveData<ApiResponse<PageRes<Material>>> {
        return repository.dataService.getMaterialStarRecords(page, size)
    }
}

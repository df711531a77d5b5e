/*
 * Fetches one page of collected-material records through AccountApi.getCollectMaterialRecords,
 * forwarding page, size and offset unchanged. RepositoryHolder.materialRecord builds one per
 * request.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.MaterialRecord
import pagination.ApiResponse
import pagination.PageRes
import network.ResourceLoader

class PagedLoader(
        private val repository: RepositoryHolder,
        private val page: Int,
        private val size: Int,
        private val offset: Int
) : ResourceLoader<PageRes<MaterialRecord>, ApiResponse<PageRes<MaterialRecord>>>() {
    override fun load(): LiveData<ApiResponse<PageRes<MaterialRecord>>> {
        return repository.dataService.getCollectMaterialRecords(page, size, offset)
    }
}

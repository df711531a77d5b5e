/*
 * Requests one page of the user's DIY materials: load() forwards page, size and the nullable
 * filter to getUserMaterials on the MaterialServiceHolder's UserMaterialApi.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.DiyMaterial
import pagination.ApiResponse
import pagination.PageRes
import network.ResourceLoader

class FilteredPagedLoader(
    private val repository: MaterialServiceHolder,
    private val page: Int,
    private val size: Int,
    private val filter: Int?
) : ResourceLoader<PageRes<DiyMaterial>, ApiResponse<PageRes<DiyMaterial>>>() {
    override fun load(): LiveData<ApiResponse<PageRes<DiyMaterial>>> {
        return repository.dataService.getUserMaterials(page, size, filter)
    }
}

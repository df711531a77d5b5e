/*
 * Requests one page of material details from the MaterialRepository's MaterialApi. It forwards
 * page, size, keyword and every nullable filter positionally to getMaterialList. The repository's
 * materialList2 and loadMaterials build it.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.MaterialDetail
import pagination.ApiResponse
import pagination.PageRes
import network.ResourceLoader

class MaterialListLoader(val repository: MaterialRepository,
                         private  val page: Int, private val size: Int,
                         private val keyword: String?, private val category: Int?,
                         private val onSale: Boolean?, private val minPrice: Int?,
                         private val maxPrice: Int?, private val featured: Boolean?,
                         private val hidden: Boolean? ) : ResourceLoader<PageRes<MaterialDetail>, ApiResponse<PageRes<MaterialDetail>>>() {

    override fun load(): LiveData<ApiResponse<PageRes<MaterialDetail>>> {
        return repository.dataService.getMaterialList(page, size, keyword, category, onSale, minPrice, maxPrice, featured, hidden)
    }
}

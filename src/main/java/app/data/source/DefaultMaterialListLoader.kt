/*
 * Requests one page of material details from the MaterialListApi held by a ServiceHolder. Page,
 * size and every nullable filter go through unchanged; the keyword is the only value this class
 * fixes itself.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.MaterialDetail
import pagination.ApiResponse
import pagination.PageRes
import network.ResourceLoader

/**
 * 素材列表模式的目录加载
 */
class DefaultMaterialListLoader(private val service: ServiceHolder,
                                private  val page: Int, private val size: Int,
                                private val category: Int?, private val onSale: Boolean?,
                                private val minPrice: Int?, private val maxPrice: Int?,
                                private val featured: Boolean?, private val hidden: Boolean?) :
    ResourceLoader<PageRes<MaterialDetail>, ApiResponse<PageRes<MaterialDetail>>>() {

    override fun load(): LiveData<ApiResponse<PageRes<MaterialDetail>>> {
        return service.dataService.getMaterialList(page, size, keyword, category, onSale, minPrice, maxPrice, featured, hidden)
    }

    /**
     * No constructor parameter sets this, so every request sends the same empty keyword. Kotlin
     * assigns it after the ResourceLoader constructor returns.
     */
    private val keyword = ""

}

/*
 * load() calls collectMaterial on the MaterialRepository's MaterialApi and types the answer as
 * Any. It passes all eight constructor values positionally, brand first and category last, so
 * their order must match collectMaterial's parameter list.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class ProductSearchLoader(private val repository: MaterialRepository,
                          private val brand: String,
                          private val minPrice: Int,
                          private val maxPrice: Int,
                          private val color: String,
                          private val size: String,
                          private val page: Int,
                          private val sortOrder: String,
                          private val category: String
) : ResourceLoader<Any, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.collectMaterial(brand, minPrice, maxPrice, color, size, page, sortOrder, category)
    }

}

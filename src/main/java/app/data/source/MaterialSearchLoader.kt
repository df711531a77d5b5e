/*
 * Uploads a user DIY material: load() passes four values positionally to uploadUserMaterial.
 * MaterialServiceHolder.upDiyMaterial fills them with the video URL, image URL, width and height.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.DiyMaterial
import pagination.ApiResponse
import network.ResourceLoader

class MaterialSearchLoader(
        private val repository: MaterialServiceHolder,
        private val keyword: String,
        private val category: String,
        private val minPrice: Int?,
        private val maxPrice: Int?
) : ResourceLoader<DiyMaterial, ApiResponse<DiyMaterial>>() {
    override fun load(): LiveData<ApiResponse<DiyMaterial>> {
        return repository.dataService.uploadUserMaterial(keyword, category, minPrice, maxPrice)
    }
}

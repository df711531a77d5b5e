/*
 * Fetches the ad-key list: each load() calls getAdKeys on the ServiceContainer's SystemApi, with
 * no arguments and no local filtering.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.model.AdSetting
import pagination.ApiResponse
import network.ResourceLoader

class CategoryListLoader(
    private val repository: ServiceContainer
) : ResourceLoader<List<AdSetting>, ApiResponse<List<AdSetting>>>() {
    override fun load(): LiveData<ApiResponse<List<AdSetting>>> {
        return repository.dataService.getAdKeys()
    }
}

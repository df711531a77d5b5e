/*
 * Fetches the system setting: load() calls getSystemSetting on the ServiceContainer's SystemApi
 * and returns that LiveData unchanged.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.model.BaseSetting
import pagination.ApiResponse
import network.ResourceLoader

class CategoryLoader (
    private val repository: ServiceContainer
) : ResourceLoader<BaseSetting, ApiResponse<BaseSetting>>() {
    override fun load(): LiveData<ApiResponse<BaseSetting>> {
        return repository.dataService.getSystemSetting()
    }

}

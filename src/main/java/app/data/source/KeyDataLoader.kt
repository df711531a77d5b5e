/*
 * Deletes user materials: load() passes the given key string to deleteUserMaterial on the
 * MaterialServiceHolder's UserMaterialApi.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class KeyDataLoader(
        private val repository: MaterialServiceHolder,
        private val key: String
) : ResourceLoader<Any, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.deleteUserMaterial(key)
    }
}

/*
 * load() passes key unchanged to saveAvatar on the RepositoryHolder's AccountApi and exposes the
 * response typed as BaseMaterial.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.BaseMaterial
import pagination.ApiResponse
import network.ResourceLoader

class KeyDetailLoader(private val repository: RepositoryHolder, private val key: String) : ResourceLoader<BaseMaterial, ApiResponse<BaseMaterial>>() {
    override fun load(): LiveData<ApiResponse<BaseMaterial>> {
        return repository.dataService.saveAvatar(key)
    }
}

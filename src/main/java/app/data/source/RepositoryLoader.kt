/*
 * load() calls AccountApi.deleteUser with no arguments; the loader declares its data as nullable
 * Any.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class RepositoryLoader(private val repository: RepositoryHolder) : ResourceLoader<Any?, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.deleteUser()
    }
}

/*
 * Fetches material types from MaterialApi.getMaterialTypes through the MaterialRepository, always
 * with the same type value.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.TypeMaterial
import pagination.ApiResponse
import network.ResourceLoader

class TypeLoader(val repository: MaterialRepository) : ResourceLoader<ArrayList<TypeMaterial>, ApiResponse<ArrayList<TypeMaterial>>>() {
    override fun load(): LiveData<ApiResponse<ArrayList<TypeMaterial>>> {
       return repository.dataService.getMaterialTypes(type)
    }

    /**
     * Fixed at 3. Kotlin assigns it after construction, and load() reads it then.
     */
    private val type = 3
}

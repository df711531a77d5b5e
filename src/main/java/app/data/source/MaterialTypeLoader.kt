/*
 * Requests one page of material types from MaterialApi.getMaterialTypeList with enabled always
 * false. MaterialRepository.materialType2 creates one of these per call.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.MaterialType
import pagination.ApiResponse
import network.ResourceLoader

class MaterialTypeLoader(private val repository: MaterialRepository, private val page: Int
                              ) : ResourceLoader<ArrayList<MaterialType>, ApiResponse<ArrayList<MaterialType>>>() {
    override fun load(): LiveData<ApiResponse<ArrayList<MaterialType>>> {
        return repository.dataService.getMaterialTypeList(enabled, page)
    }

    private val enabled = false
}

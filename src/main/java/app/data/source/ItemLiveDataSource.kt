/*
 * Fetches one material's detail through the content repository's face service; each instance stays
 * bound to the single id it was built with.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import creation.MaterialDetail
import pagination.ApiResponse

internal class ItemLiveDataSource(
  private val repository: ContentRepository,
  private val itemId: Int
) : DataSource<MaterialDetail, ApiResponse<MaterialDetail>>() {
  override fun load(): LiveData<ApiResponse<MaterialDetail>> {
    return repository.service.getMaterialDetail(itemId)
  }
}

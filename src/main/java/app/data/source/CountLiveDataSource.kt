/*
 * Sends a material report for a type id and status through the content repository's face service
 * and returns the untyped response as LiveData.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import pagination.ApiResponse

internal class CountLiveDataSource(
  private val repository: ContentRepository,
  private val typeId: Int,
  private val status: Int
) : DataSource<Any, ApiResponse<Any>>() {
  override fun load(): LiveData<ApiResponse<Any>> {
    return repository.service.reportMaterial(typeId, status)
  }
}

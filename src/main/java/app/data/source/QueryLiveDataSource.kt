/*
 * Requests a portrait effect for a query and an optional sort; ApiRepository.trickMagic passes its
 * URL and cartoon type here.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import pagination.ApiResponse
import app.avatar.result.PortraitResult

internal class QueryLiveDataSource(
  private val repository: ApiRepository,
  private val query: String,
  private val sort: String?
) : DataSource<PortraitResult, ApiResponse<PortraitResult>>() {
  /**
   * Offset and limit stay zero for every request.
   */
  private val offset = 0
  private val limit = 0
  override fun load(): LiveData<ApiResponse<PortraitResult>> {
    return repository.service.generatePortraitEffect(query, offset, limit, sort)
  }
}

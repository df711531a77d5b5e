/*
 * Fetches one page of creation records, sending category, page, page size and sort to
 * getMakeRecords in that order; the holder is last in the constructor but is not sent.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import creation.Creation
import pagination.ApiResponse
import pagination.PageRes

internal class PagedQueryLiveDataSource(
  private val categoryId: Int,
  private val page: Int,
  private val pageSize: Int,
  private val sort: Int,
  private val repository: RepositoryHolder
) : DataSource<PageRes<Creation>, ApiResponse<PageRes<Creation>>>() {
  override fun load(): LiveData<ApiResponse<PageRes<Creation>>> {
    return repository.dataService.getMakeRecords(categoryId, page, pageSize, sort)
  }
}

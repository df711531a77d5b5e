/*
 * Picks which record list to fetch from the holder's data service by kind, and sends the same
 * page, page size and fixed sort to each endpoint.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import creation.CreationTrick
import pagination.ApiResponse
import pagination.PageRes

internal class TypedQueryLiveDataSource(
  private val kind: Int,
  private val page: Int,
  private val pageSize: Int,
  private val repository: RepositoryHolder
) : DataSource<PageRes<CreationTrick>, ApiResponse<PageRes<CreationTrick>>>() {

  /**
   * Sort is fixed at zero for every request.
   */
  private val sort = 0
  override fun load(): LiveData<ApiResponse<PageRes<CreationTrick>>> {
    val mSort = sort
    val mPageSize = pageSize
    val mPage = page
    val liveData: LiveData<ApiResponse<PageRes<CreationTrick>>>
    // Kinds 1 and 2 both fetch age-generation records and 3 fetches magic-avatar records; any
    // other value, such as 0, fetches portrait-effect records.
    liveData = when (kind) {
      1 -> {
        repository.dataService.getAgeGenerationRecords(mPage, mPageSize, mSort)
      }

      2 -> {
        repository.dataService.getAgeGenerationRecords(mPage, mPageSize, mSort)
      }

      3 -> {
        repository.dataService.getMagicAvatarRecords(mPage, mPageSize, mSort)
      }

      else -> {
        repository.dataService.getPortraitEffectRecords(mPage, mPageSize, mSort)
      }
    }
    return liveData
  }
}

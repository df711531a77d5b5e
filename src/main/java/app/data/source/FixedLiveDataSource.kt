/*
 * Loads the avatar list from the holder's data service, passing a fixed count argument.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import creation.SwapAvatar
import pagination.ApiResponse

internal class FixedLiveDataSource(private val repository: RepositoryHolder) : DataSource<ArrayList<SwapAvatar>, ApiResponse<ArrayList<SwapAvatar>>>() {
  /**
   * Sent unchanged on every load; nothing here varies it.
   */
  private val pageSize = 10

  override fun load(): LiveData<ApiResponse<ArrayList<SwapAvatar>>> {
    return repository.dataService.getAvatarList(pageSize)
  }
}

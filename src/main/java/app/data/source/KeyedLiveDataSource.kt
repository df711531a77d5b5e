/*
 * Deletes the avatar named by key through the holder's data service and returns the untyped
 * response as LiveData.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import pagination.ApiResponse

internal class KeyedLiveDataSource(private val repository: RepositoryHolder, private val key: String) : DataSource<Any, ApiResponse<Any>>() {

  override fun load(): LiveData<ApiResponse<Any>> {
    return repository.dataService.deleteAvatar(key)
  }
}

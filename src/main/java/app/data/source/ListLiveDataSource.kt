/*
 * ApiRepository.styleList passes its project argument here as page, and load forwards it unchanged
 * to getStyleList on the repository's service.
 */
package app.data.source

import androidx.lifecycle.LiveData
import network.ResourceLoader as DataSource
import pagination.ApiResponse
import app.avatar.result.ContentItem

internal class ListLiveDataSource(private val repository: ApiRepository, private val page: Int) :
  DataSource<ArrayList<ContentItem>, ApiResponse<ArrayList<ContentItem>>>() {
  override fun load(): LiveData<ApiResponse<ArrayList<ContentItem>>> {
    return repository.service.getStyleList(page)
  }
}

/*
 * Loads all report types through the content repository's face service and returns that call's
 * LiveData unchanged to the base loader.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.model.ReportType
import network.ResourceLoader as DataSource
import pagination.ApiResponse

internal class AllLiveDataSource (private val repository: ContentRepository) : DataSource<List<ReportType>, ApiResponse<List<ReportType>>>() {
  override fun load(): LiveData<ApiResponse<List<ReportType>>> {
    return repository.service.getReportTypes()
  }
}

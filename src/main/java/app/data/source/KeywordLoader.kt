/*
 * Asks the SystemApi for OSS upload parameters: load() sends the keyword to getOssSign, and
 * ServiceContainer.fetchOssParams passes a file suffix as that keyword.
 */
package app.data.source

import androidx.lifecycle.LiveData
import app.model.OssParams
import pagination.ApiResponse
import network.ResourceLoader

class KeywordLoader(
    private val repository: ServiceContainer,
    private val keyword: String
) : ResourceLoader<OssParams, ApiResponse<OssParams>>() {

    override fun load(): LiveData<ApiResponse<OssParams>> {
        return repository.dataService.getOssSign(keyword)
    }

}

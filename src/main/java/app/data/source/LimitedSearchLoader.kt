/*
 * Fetches hot search words through the MaterialRepository's MaterialApi, sending a fixed limit and
 * the nullable query.
 */
package app.data.source

import androidx.lifecycle.LiveData
import creation.HotWord
import pagination.ApiResponse
import network.ResourceLoader

class LimitedSearchLoader(val repository: MaterialRepository,
                          private val query: String?) : ResourceLoader<HotWord, ApiResponse<HotWord>>() {

    override fun load(): LiveData<ApiResponse<HotWord>> {
        return repository.dataService.getHotSearch(limit, query)

    }

    /**
     * Fixed at 10. Kotlin assigns it after the superclass constructor, so load() reads 10 once
     * construction has finished.
     */
    private val limit = 10

}

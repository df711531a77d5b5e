/*
 * Sends feedback: first, second and third go positionally to sendFeedback.
 * RepositoryHolder.feedback supplies the content, image URL and contact, in that order.
 */
package app.data.source

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import network.ResourceLoader

class TripleKeyLoader (
    private val repository: RepositoryHolder,
    private val first: String,
    private val second: String,
    private val third: String
) : ResourceLoader<Any, ApiResponse<Any>>() {
    override fun load(): LiveData<ApiResponse<Any>> {
        return repository.dataService.sendFeedback(first, second, third)
    }
}

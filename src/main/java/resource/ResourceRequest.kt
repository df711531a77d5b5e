package resource

import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource

// A request whose response is posted into its store's liveData (ResultRunnable kind 7).
open class ResourceRequest {
    class Store {
        val liveData = MutableLiveData<Resource<Any?>>()
    }

    val store = Store()
}

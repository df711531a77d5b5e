package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData that follows one source at a time: setSource drops the previous source. */
open class EventLiveData<T> : MediatorLiveData<T>() {
    private var source: LiveData<*>? = null

    @Suppress("UNCHECKED_CAST")
    fun setSource(source: LiveData<out T?>) {
        this.source?.let { removeSource(it) }
        this.source = source
        addSource(source as LiveData<T>) { value = it }
    }
}

package network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data.resource.Resource
import app.resource.ResourceEmitter
import pagination.ApiResponse
import typing.ResourceLiveData
import typing.ResourceStatus

/**
 * Runs [load] once, on the first read of [result] (also [liveData]): the result is LOADING first,
 * then SUCCESS with the response's data, or ERROR with its code and msg. The emitter, if any, gets
 * each successful response first.
 */
abstract class ResourceLoader<T, R>(private val emitter: ResourceEmitter<R>? = null) : ResourceLiveData {
    val result: MediatorLiveData<Resource<T>> by lazy { start() }

    val liveData: MediatorLiveData<Resource<T>>
        get() = result

    abstract fun load(): LiveData<R>

    @Suppress("UNCHECKED_CAST")
    override fun setResource(resource: Resource<Any?>) {
        result.value = resource as Resource<T>
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(): MediatorLiveData<Resource<T>> {
        val mediator = MediatorLiveData<Resource<T>>()
        mediator.value = Resource(ResourceStatus.LOADING, null, -1)
        val source = load()
        mediator.addSource(source) { response ->
            mediator.removeSource(source)
            val api = response as ApiResponse<T>
            if (api.isSuccess) {
                emitter?.emit(response)
                mediator.value = Resource(ResourceStatus.SUCCESS, api.data, -1)
            } else {
                mediator.value = Resource(null, api.code, api.msg)
            }
        }
        return mediator
    }
}

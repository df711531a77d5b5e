package resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data.resource.Resource
import typing.ResourceLiveData

// A resource fed from a local source (RunnableHolder kind 5): each value of source() is posted to
// mediator as a success through setResource.
abstract class ResourceEmitter : ResourceLiveData {
    val mediator = MediatorLiveData<Resource<Any?>>()

    abstract fun source(): LiveData<Any?>

    override fun setResource(resource: Resource<Any?>) {
        mediator.value = resource
    }
}

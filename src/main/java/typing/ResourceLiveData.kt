package typing

import app.data.resource.Resource

/** Something that takes a finished Resource; the loaders are one. */
interface ResourceLiveData {
    fun setResource(resource: Resource<Any?>)
}

package app.data.resource

import typing.ResourceStatus

/**
 * A loader's result: its status, the data, the server's code and message. The Int constructor
 * takes the status as 1 = success, 2 = error, 3 = loading; the last one is an error with a code and
 * a message.
 */
class Resource<out T>(val status: ResourceStatus, val data: T?, val code: Int, val message: String? = null) {
    constructor(status: Int, data: T?, code: Int) : this(ResourceStatus.values()[status - 1], data, code)
    constructor(data: T?, code: Int, message: String?) : this(ResourceStatus.ERROR, data, code, message)
}

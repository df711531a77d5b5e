// Stand-in for datatransport's EventInternal and its Builder, used by the library branch (apply)
// of the merged class androidx.camera.core.processing.n_2; only the members it sets.
package transport

class EventInfo(
    val transportName: String?,
    val eventMillis: Long,
    val uptimeMillis: Long,
    val payload: EncodedData?,
    val code: Int?,
    val extras: Map<String, String>?
) : EventRecord() {
    class Builder {
        var extras: MutableMap<String, String>? = null
        var eventMillis: Long = 0
        var uptimeMillis: Long = 0
        var code: Int? = null
        private var transportName: String? = null
        private var payload: EncodedData? = null

        fun setTransportName(name: String?): Builder = apply { transportName = name }

        fun setPayload(data: EncodedData): Builder = apply { payload = data }

        fun build(): EventInfo = EventInfo(transportName, eventMillis, uptimeMillis, payload, code, extras)
    }
}

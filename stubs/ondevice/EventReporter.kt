// Stand-in for the Facebook SDK's on-device processing manager that the library branch of the
// merged class com.applovin.exoplayer2.m.r_2 calls; no Facebook service is reached here, so
// sending does nothing.
package ondevice

object EventReporter {
    enum class EventType { MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS }

    @JvmStatic
    fun sendEvents(type: EventType, applicationId: String, events: List<Any>) {
    }
}

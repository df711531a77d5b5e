// Stand-in for the Facebook SDK's conversions-API retry state that the library branch of the
// merged class com.applovin.exoplayer2.b.c0_2 updates: accepted and retryable response codes, the
// retry count and the events waiting for a retry.
package events

object EventRetryState {
    @JvmField
    val acceptedCodes: Set<Int?> = setOf(200, 202)

    @JvmField
    val retryCodes: Set<Int?> = setOf(503, 504, 429)

    @JvmField
    var retryCount = 0

    private val pending = ArrayList<Any>()

    @JvmStatic
    fun pendingEvents(): MutableList<Any> = pending
}

/*
 * Holds shared analytics constants: two 15-entry arrays of reserved parameter names and short
 * forms, two Marker instances, and a nullable list slot, all exposed as static fields through
 * @JvmField. emitAll drains a channel into a flow collector and can cancel the channel once
 * draining ends. get() satisfies ValueProvider by returning the result of a measurement call.
 */
package analytics

import com.google.android.gms.internal.measurement.za_2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import markers.Marker
import wa.w_2
import java.util.concurrent.CancellationException

object AnalyticsReservedNames : ValueProvider {
    @JvmField
    var cachedList: ArrayList<Any?>? = null

    @JvmField
    val RESERVED_PARAM_NAMES = arrayOf(
        "firebase_last_notification",
        "first_open_time",
        "first_visit_time",
        "last_deep_link_referrer",
        "user_id",
        "last_advertising_id_reset",
        "first_open_after_install",
        "lifetime_user_engagement",
        "session_user_engagement",
        "non_personalized_ads",
        "ga_session_number",
        "ga_session_id",
        "last_gclid",
        "session_number",
        "session_id"
    )

    @JvmField
    val RESERVED_PARAM_ALIASES = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
        "_lgclid", "_sno", "_sid"
    )

    @JvmField
    val REMOVED_TASK = Marker("REMOVED_TASK", 1)

    @JvmField
    val CLOSED_EMPTY = Marker("CLOSED_EMPTY", 1)

    /**
     * Emits every element received from [channel] to [collector]; when [consume] is set the
     * channel is cancelled afterwards, with the failure as cause if emitting failed.
     */
    @JvmStatic
    suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        // collectors of this type are refused up front
        if (collector is w_2) {
            throw NullPointerException()
        }
        // Records the error so the finally block can tell a normal end from a failed one; it stays
        // null when the loop finishes.
        var failure: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                collector.emit(iterator.next())
            }
        } catch (e: Throwable) {
            failure = e
            // Rethrowing hands the caller the original exception, while the finally block still
            // cancels the channel before it propagates.
            throw e
        } finally {
            if (consume) {
                var cancellation: CancellationException? = null
                if (failure != null) {
                    // A CancellationException is passed on as is; any other error, say an
                    // IOException from emit, is wrapped, so cancel gets a CancellationException
                    // whose cause is that IOException.
                    cancellation = failure as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(failure)
                    }
                }
                // After a normal end the cause is null, so the channel is cancelled without one.
                channel.cancel(cancellation)
            }
        }
    }

    override fun get(): Any {
        // reads the shared flag list before the value is fetched
        val flags = FlagRegistry.all
        return za_2.d_3.zza().zzk()
    }
}

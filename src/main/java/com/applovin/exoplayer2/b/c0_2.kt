/*
 * A Runnable whose kind c picks one of three jobs over two untyped captured values; other kinds
 * throw. Kind 0 hands both values to g_2.a_2.b. Kind 1 passes event e to the entry found for d
 * under the j_2.c_3 lock, totals the queued events, and then either flushes or schedules a flush.
 * Kind 2 decides from a response code whether to put a batch back on the retry queue.
 */
package com.applovin.exoplayer2.b

import collections.CollectionUtils
import com.facebook.appevents.j_2
import com.facebook.appevents.o
import com.facebook.appevents.s_2
import events.EventRetryState
import java.util.concurrent.TimeUnit

class c0_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Runnable {

    override fun run() {
        when (c) {
            0 -> g_2.a_2.b(d as g_2.a_2, e as com.applovin.exoplayer2.c.e_2)
            1 -> {
                val accessTokenAppId = d as com.facebook.appevents.a_2
                val appEvent = e as com.facebook.appevents.d
                val tag = j_2.a
                val lock = j_2.c_3
                synchronized(lock) {
                    // The lookup can return null, and then the event is not added anywhere.
                    val eventsState = lock.a(accessTokenAppId)
                    eventsState?.a(appEvent)
                }
                val executor = o.c
                synchronized(o.d) {
                }
                // Holds the j_2.c_3 lock while locking each state in turn, summing the sizes of
                // their c collections. For example, if j_2.b were 100, a total of 101 would flush
                // now and 100 would not.
                var eventCount = 0
                val lock1 = j_2.c_3
                synchronized(lock1) {
                    for (state in lock1.a.values) {
                        synchronized(state) {
                            eventCount += state.c.size
                        }
                    }
                }
                // Flush right away past the threshold, otherwise schedule a delayed flush once
                if (eventCount > j_2.b) {
                    j_2.a(s_2.EVENT_THRESHOLD)
                } else if (j_2.e == null) {
                    // While j_2.e stays non-null, later events do not schedule a second delayed
                    // flush.
                    j_2.e = j_2.d_3.schedule(j_2.f, 15, TimeUnit.SECONDS)
                }
            }
            2 -> {
                val code = d as Int?
                val processedEvents = e as List<Any>
                // Re-queue the events for a retry, dropping them after five attempts
                if (!CollectionUtils.contains(EventRetryState.acceptedCodes, code) &&
                    CollectionUtils.contains(EventRetryState.retryCodes, code)
                ) {
                    // A code triggers a retry only if it is in retryCodes and not in
                    // acceptedCodes. At the limit, the whole pending queue is cleared, not just
                    // this batch, and the counter resets. With retryCount at 4 the batch is
                    // re-queued and the count becomes 5, so the next failure clears everything.
                    if (EventRetryState.retryCount >= 5) {
                        EventRetryState.pendingEvents().clear()
                        EventRetryState.retryCount = 0
                    } else {
                        // Inserting at index 0 puts the retried events ahead of any events queued
                        // since.
                        EventRetryState.pendingEvents().addAll(0, processedEvents)
                        EventRetryState.retryCount++
                    }
                }
            }
            // The dispatcher's lambda is library-internal (not exposed by the served ExoPlayer); the
            // app never posts this kind.
            else -> throw UnsupportedOperationException("AudioRendererEventListener lambda is library-internal")
        }
    }
}

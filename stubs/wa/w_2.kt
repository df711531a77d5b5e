// Stand-in for kotlinx.coroutines' internal ThrowingCollector (obfuscated wa.w_2) that the copied
// analytics.AnalyticsReservedNames refuses.
package wa

import kotlinx.coroutines.flow.FlowCollector

class w_2(private val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}

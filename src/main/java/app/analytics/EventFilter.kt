/*
 * Removes, in place, every event from the caller's list whose `f` value is in `blockedNames`, but
 * only while `filtering` is true; with filtering off, the list is returned untouched.
 */
package app.analytics

import androidx.annotation.RestrictTo
import com.facebook.appevents.d

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object EventFilter {

    private val blockedNames = HashSet<String>()
    private val events = java.util.ArrayList<FilterRule>()
    private var filtering = false

    internal class FilterRule(val name: String, var values: List<String>)

    /**
     * 从事件列表中删除黑名单中的事件
     */
    @JvmStatic
    fun removeBlockedEvents(events: java.util.ArrayList<d>) {
        if (!filtering) {
            return
        }
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // The set lookup matches strings exactly, so a null or differently cased `f` is kept.
            if (blockedNames.contains(event.f)) {
                // Removing through the iterator rather than the list lets elements be dropped
                // during the loop without a ConcurrentModificationException.
                iterator.remove()
            }
        }
    }
}

package app.diy

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as an Observer; null values reach the callback too.
 */
class SwitchingObserverB(private val kind: Int, private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Every variant forwards the value to its callback
        when (kind) {
            0 -> block(it)

            1 -> block(it)

            else -> block(it)
        }
    }
}

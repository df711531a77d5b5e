package app.listeners

import androidx.lifecycle.Observer

/**
 * Hands every LiveData value, null included, to callback.
 */
class CaseLambdaObserver(val code: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // every case forwards the value to the callback
        callback.invoke(value)
    }
}

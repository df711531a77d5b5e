/*
 * Wraps a lambda as a LiveData Observer, passing every value, null included, straight through.
 */
package app.avatar.work

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        callback.invoke(data)
    }
}

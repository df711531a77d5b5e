package app.listeners

import androidx.lifecycle.Observer

class SelectLambdaObserver(val code: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // every case forwards the value to the callback
        callback.invoke(value)
    }
}

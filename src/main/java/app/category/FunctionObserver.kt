/*
 * LiveData Observer that forwards every emitted value, null included, to the callback; the type
 * value does not change the outcome.
 */
package app.category

import androidx.lifecycle.Observer

class FunctionObserver(private val type: Int,
                       private val callback: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0->callback.invoke(value)
            else->callback.invoke(value)
        }

    }
}

/*
 * LiveData Observer that passes each emitted value, null included, straight to the callback; both
 * type branches act alike.
 */
package app.category

import androidx.lifecycle.Observer

class CallbackObserver(private val type:Int, private val callback:(Any?)->Unit):Observer<Any?>{
    override fun onChanged(any: Any?) {
        when(type){
            0->callback.invoke(any)
            else->callback.invoke(any)
        }

    }
}

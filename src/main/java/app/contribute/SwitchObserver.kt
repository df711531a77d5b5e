package app.contribute

import androidx.lifecycle.Observer

// Every observer type forwards the changed value to its callback.
class SwitchObserver<T>(private val type:Int,private val callback:(value: T?)->Unit):Observer<T>{
    override fun onChanged(value: T) {
        // The type value never changes behaviour. A null value reaches the callback as is.
        when(type) {
            0 ->{
                callback(value)
            }
            1 ->{
                callback(value)
            }
            else ->{
                callback(value)
            }
        }
    }

}

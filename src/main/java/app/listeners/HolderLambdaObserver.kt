/*
 * Observer that branches on code. Codes 0 to 2 cast holder to a function and pass each value to
 * it. Any other code only casts, so a mismatched holder or value throws ClassCastException.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.login.model.LoginInfo

class HolderLambdaObserver(val holder: Any?, val code: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (code) {
            0, 1, 2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = holder as (Any?) -> Unit
                callback.invoke(value)
            }

            else -> {
                // the value is only type-checked here
                holder as BaseActivity
                value as LoginInfo?
            }
        }
    }
}

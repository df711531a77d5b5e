/*
 * Passes every LiveData value unchanged to callback, whatever kind is. Kind only picks which
 * fragment constant is read into flag before the call.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.avatar.me.MeFragment
import app.avatar.work.VideoWorkFragment
import app.charge.VipFragment

internal class CallbackObserver (private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val flag = when (kind) {
            0 -> LoginFragment.NO_FLAG
            1 -> MeFragment.DEFAULT_FLAG
            2 -> VipFragment.defaultCode
            else -> VideoWorkFragment.FIRST_INDEX
        }
        callback(value)
    }
}

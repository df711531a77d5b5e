/*
 * Passes every LiveData value unchanged to callback. Kinds 0 to 4, and any other value, only pick
 * which fragment or base-class constant is read into flag before the call.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.avatar.me.MeFragment
import app.avatar.work.VideoWorkFragment
import app.base.BaseVmFragment
import app.charge.VipFragment
import app.diy.DiyWorksFragment

internal class IndexedCallbackObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val flag = when (kind) {
            0 -> LoginFragment.NO_FLAG
            1 -> BaseVmFragment.NO_REQUEST
            2 -> DiyWorksFragment.defaultState
            3 -> MeFragment.DEFAULT_FLAG
            4 -> VipFragment.defaultCode
            else -> VideoWorkFragment.FIRST_INDEX
        }
        callback(value)
    }
}

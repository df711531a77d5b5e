/*
 * Observes LiveData, and the type of payload depends on kind. Kinds 0 to 4 cast payload to a
 * function and pass each value to it unchanged, after reading a fragment constant into flag. Any
 * other kind casts payload to a ResourceEmitter and emits the value wrapped in a Resource. A
 * payload of the wrong type throws ClassCastException on the first change, not when the observer
 * is built.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.avatar.work.VideoWorkFragment
import app.charge.VipFragment
import app.diy.DiyWorksFragment
import app.magic.ui.TrickSingleFragment
import app.data.resource.Resource
import app.resource.ResourceEmitter

internal class PayloadObserver (private val payload: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked: at runtime only the function type is verified, not its
                // parameter or return types.
                val callback = payload as ((Any?) -> Unit)
                val flag = LoginFragment.NO_FLAG
                callback(value)
            }

            2 -> {
                val callback = payload as ((Any?) -> Unit)
                val flag = VipFragment.defaultCode
                callback(value)
            }

            1 -> {
                val callback = payload as ((Any?) -> Unit)
                val flag = DiyWorksFragment.defaultState
                callback(value)
            }

            3 -> {
                val callback = payload as ((Any?) -> Unit)
                val flag = TrickSingleFragment.defaultType
                callback(value)
            }

            4 -> {
                val callback2 = payload as ((Any?) -> Unit)
                val flag = VideoWorkFragment.FIRST_INDEX
                callback2(value)
            }

            else -> {
                // Every value is wrapped with the same fixed arguments, 2 and -2.
                val callback = payload as ResourceEmitter<Any?>
                callback.emit(
                    Resource(2, value, -2)
                )
            }
        }
    }
}

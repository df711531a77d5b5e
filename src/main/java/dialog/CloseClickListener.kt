/*
 * Reports a click as onCancel on the VipCloseDialog's callback, if set, without dismissing.
 */
package dialog

import android.view.View

class CloseClickListener (private val dialog: VipCloseDialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.callback?.onCancel()
    }
}

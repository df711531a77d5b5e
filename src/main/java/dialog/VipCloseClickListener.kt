/*
 * Dismisses the ContributeFailedDialog, then calls its callback's onSubmit with null if a callback
 * is set.
 */
package dialog

import android.view.View

class VipCloseClickListener(private val dialog: ContributeFailedDialog):
    View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.callback?.onSubmit(null)
    }
}

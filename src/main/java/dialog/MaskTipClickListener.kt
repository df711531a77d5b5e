package dialog

import android.view.View

/**
 * The mask tip's button: dismisses the dialog, then submits null to its callback.
 */
class MaskTipClickListener(private val dialog: MaskTipDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        dialog.callback.onSubmit(null)
    }
}

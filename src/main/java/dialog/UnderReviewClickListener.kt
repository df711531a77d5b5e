package dialog

import android.view.View

/**
 * The under-review dialog's action button: dismisses the dialog, then submits null to its
 * callback (nothing when the callback is null).
 */
class UnderReviewClickListener(private val dialog: ContributeUnderReviewDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        dialog.callback?.onSubmit(null)
    }
}

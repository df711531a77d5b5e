package app.avatar.work

import android.os.Bundle
import dialog.DialogActionCallback

/** OK in the result page's leave dialog: closes the unlock tip and leaves the page. */
class LeaveConfirmListener(private val fragment: WorkResultFragment) : DialogActionCallback {
    override fun onSubmit(data: Bundle?) {
        fragment.shareDialog?.dismiss()
        fragment.requireActivity().finish()
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}

/*
 * Closes the hosting activity when the leave dialog is confirmed; cancel and retry do nothing.
 */
package app.avatar.work

import android.os.Bundle
import dialog.DialogActionCallback

class CloseFragmentAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onSubmit(args: Bundle?) {
        // The tip dialog is dismissed first, and a null dialog is skipped before finishing.
        fragment.tipDialog?.dismiss()
        fragment.requireActivity().finish()
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}

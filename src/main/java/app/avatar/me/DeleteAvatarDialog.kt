/*
 * Builds a CommonDialogFragment with the delete tips message and OK and cancel labels, and shows
 * it on the given manager. Only the submit action is wired to the caller's callback; cancel and
 * retry do nothing.
 */
package app.avatar.me

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.StringUtils
import com.welratro.android.R
import dialog.CommonDialogFragment
import dialog.DialogActionCallback

/**
 * Asks before an avatar is deleted; onConfirm runs when the user agrees.
 */
object DeleteAvatarDialog {
    fun show(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
        CommonDialogFragment().apply {
            params = CommonDialogFragment.DialogParams().apply {
                message = StringUtils.getString(R.string.me_delete_avatar_tips)
                positiveTextRes = R.string.common_ok
                negativeTextRes = R.string.common_btn_cancel
                listener = object : DialogActionCallback {
                    // onConfirm runs whenever onSubmit fires, whatever bundle arrives, null
                    // included.
                    override fun onSubmit(bundle: Bundle?) = onConfirm()
                    override fun onCancel() {}
                    override fun onRetry() {}
                }
            }
        }.show(fragmentManager, null)
    }
}

/*
 * Drives a two-step leave prompt: the first dialog offers the VIP page, and declining it asks
 * whether to really exit.
 */
package app.avatar.work

import android.os.Bundle
import com.welratro.android.R
import dialog.CommonDialogFragment
import dialog.DialogActionCallback

class LeaveDialogAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onSubmit(args: Bundle?) {
        fragment.openVipPage()
    }

    /**
     * Declining opens a second confirm dialog in the child fragment manager; only its OK button,
     * through CloseFragmentAction, finishes the activity.
     */
    override fun onCancel() {
        val args = CommonDialogFragment.DialogParams().apply {
            titleRes = R.string.work_dialog_leave
            message = fragment.getString(R.string.work_pro_material_exit)
            positiveTextRes = R.string.common_ok
            negativeTextRes = R.string.common_btn_cancel
            listener = CloseFragmentAction(fragment)
        }
        CommonDialogFragment().apply {
            params = args
        }.show(fragment.childFragmentManager, null)
    }

    override fun onRetry() {
    }
}

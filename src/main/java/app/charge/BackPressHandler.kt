/*
 * Closes the fragment's retained dialog and then forwards a back press to the hosting
 * CommonActivity when that dialog is cancelled.
 */
package app.charge

import android.os.Bundle
import com.welratro.android.ui.page.common.CommonActivity
import dialog.DialogActionCallback

class BackPressHandler(val fragment: VipFragment) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {}
    override fun onRetry() {}
    override fun onCancel() {
        fragment.retainDialog?.dismissAllowingStateLoss()
        (fragment.requireActivity() as CommonActivity).onBackPressed()
    }
}

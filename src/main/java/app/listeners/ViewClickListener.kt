/*
 * Handles clicks by kind. Kind 0 opens the privacy URL for a LoginFragment. Kind 1 handles the
 * back click of a TitleActionView. Any other kind closes a FirstFreeTimeDialog and calls its
 * callback's onCancel. The target is cast inside each branch, so a kind that doesn't match the
 * target throws ClassCastException on click.
 */
package app.listeners

import android.app.Activity
import android.view.View
import androidx.camera.core.impl.h_2
import app.magic.ui.CircleProgressBindingBase
import app.settings.AppSettings
import app.tracking.Analytics
import com.welratro.android.ui.widget.TitleActionView
import dialog.FirstFreeTimeDialog

internal class ViewClickListener (private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = target as LoginFragment
                val flag = LoginFragment.NO_FLAG
                AppSettings.getInstance()
                Analytics.openPage(f.mContext, AppSettings.getConfig().getPrivacyUrl())
            }

            1 -> {
                val view = target as TitleActionView
                val backClickListener = view.backClickListener
                // With a back listener set, the click goes to the CircleProgressBindingBase in its
                // d_3 field. Without one, the view's context is asked to go back.
                if (backClickListener != null) {
                    val f = (backClickListener as h_2).d_3 as CircleProgressBindingBase
                    val flag = CircleProgressBindingBase.DEFAULT_FLAG
                    f.onBackClicked()
                } else {
                    val context = view.context
                    // Only an Activity context can handle back; with any other context the click
                    // does nothing.
                    if (context is Activity) {
                        context.onBackPressed()
                    }
                }
            }

            else -> {
                val f = target as FirstFreeTimeDialog
                val flag = FirstFreeTimeDialog.DEFAULT_INDEX
                // The dialog closes before onCancel runs, and it is allowed to close even after
                // its state is saved.
                f.dismissAllowingStateLoss()
                f.callback?.onCancel()
            }
        }
    }
}

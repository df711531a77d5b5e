/*
 * Routes a click by kind: 0 goes to a title bar's right-icon listener, 1 starts a load-more, and
 * anything else submits a TimesUpDialog.
 */
package ui

import android.view.View
import com.welratro.android.ui.widget.TitleActionView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import dialog.TimesUpDialog

class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target whose type doesn't match its kind throws ClassCastException.
        when (kind) {
            0 -> {
                val listener = (target as TitleActionView).rightIconClickListener
                listener?.onClick()
            }
            1 -> {
                (target as BaseLoadMoreModule).loadMoreToLoading()
            }
            else -> {
                val t = target as TimesUpDialog
                t.dismissAllowingStateLoss()
                // Submit gets null, after the dialog is dismissed.
                t.callback?.onSubmit(null)
            }
        }
    }
}

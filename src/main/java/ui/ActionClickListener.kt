/*
 * Forwards a click to one of three targets chosen by kind, casting target to the type that kind
 * expects.
 */
package ui

import android.view.View
import app.magic.ui.CartoonFragment
import app.magic.ui.TrickPhotoCallback
import com.welratro.android.ui.widget.TitleActionView
import dialog.AlbumPhotoLastImgDialog
import dialog.TimesUpDialog
import app.settings.AppSettings

class  ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // For kind 0 the title bar's right-icon listener is called, kind 1 cancels a
        // TimesUpDialog, and any other kind opens the last-photo dialog.
        when (kind) {
            0 -> {
                val listener = (target as TitleActionView).rightIconClickListener
                listener?.onClick()
            }
            1 -> {
                val t = target as TimesUpDialog
                // Dismissing while allowing state loss keeps this from throwing after state is
                // saved.
                t.dismissAllowingStateLoss()
                t.callback?.onCancel()
            }
            else -> {
                val t = (target as CartoonFragment)
                // Nothing opens until a style has been selected.
                if (t.selectedStyle == null) return
                // The same saved URL goes to both the dialog and its callback.
                val url = AppSettings.instance.getString("last_trick_url")
                AlbumPhotoLastImgDialog(url, TrickPhotoCallback(t, url)).show(t.childFragmentManager, null)
            }
        }
    }
}

/*
 * Handles clicks by kind, and casts fragment to the type that branch expects, so a kind that
 * doesn't match the fragment throws ClassCastException on click. Kind 0 opens the agreement URL
 * from the app config. Kind 1 closes a FirstFreeTimeDialog and calls its callback's onSubmit with
 * null. Any other kind shows an AlbumPhotoLastImgDialog for the stored "last_trick_url".
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.magic.ui.PickerSourceListener
import app.magic.ui.TrickSingleFragment
import app.settings.AppSettings
import app.tracking.Analytics
import dialog.AlbumPhotoLastImgDialog
import dialog.FirstFreeTimeDialog

internal class FragmentClickListener (private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = fragment as LoginFragment
                val flag = LoginFragment.NO_FLAG
                // getInstance() is called before getConfig() is read, as in the other branch
                // before the store is read.
                AppSettings.getInstance()
                Analytics.openPage(f.mContext, AppSettings.getConfig().getAgreementUrl());
            }

            1 -> {
                val f2 = fragment as FirstFreeTimeDialog
                val flag2 = FirstFreeTimeDialog.DEFAULT_INDEX
                // The dialog closes before the callback runs, and it is allowed to close even
                // after its state is saved.
                f2.dismissAllowingStateLoss()
                f2.callback?.onSubmit(null)
            }

            else -> {
                val f = fragment as TrickSingleFragment
                val flag = TrickSingleFragment.defaultType
                // With no style selected, the click does nothing.
                if (f.selectedStyle != null) {
                    AppSettings.getInstance()
                    val last = AppSettings.store.getString("last_trick_url")
                    val fragment = AlbumPhotoLastImgDialog(
                        last, PickerSourceListener(f, last)
                    )
                    // Shown with the child fragment manager, so TrickSingleFragment hosts the
                    // dialog.
                    val fm = f.childFragmentManager
                    fragment.show(fm, null)
                }
            }
        }
    }
}

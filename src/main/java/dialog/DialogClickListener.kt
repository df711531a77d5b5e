/*
 * Routes a click by kind. Kind 0 (WorkInfoDialog.DEFAULT_INDEX) dismisses the given
 * WorkInfoDialog, and any other kind opens a MaskTipDialog from the given MeFragment.
 */
package dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.avatar.me.AvatarOptionsListener
import app.avatar.me.MeFragment

class DialogClickListener(private val fragment:Fragment, private val kind:Int):
    View.OnClickListener {

    override fun onClick(view: View) {
        // The fragment is cast to the type its kind implies, so a mismatched fragment and kind
        // pair throws ClassCastException at click time.
        when(kind) {
            WorkInfoDialog.DEFAULT_INDEX -> {
                (fragment as WorkInfoDialog).dismissAllowingStateLoss()
            }

            else -> {
                val meFragment = fragment as MeFragment
                MaskTipDialog(
                    AvatarOptionsListener(
                        meFragment
                    )
                ).show(meFragment.childFragmentManager, null)
            }
        }
    }
}

/*
 * Relabels the left button of MeFragment's second actions bar when edit mode toggles: cancel while
 * editing, edit otherwise.
 */
package app.avatar.me

import com.welratro.android.R
import ui.adapter.SelectionListener

class EditModeListener(private val fragment: MeFragment) : SelectionListener {
    override fun onSelectionChanged(isInEditMode: Boolean) {
        MeFragment.DEFAULT_FLAG
        fragment.binding.viewMeActionsSecond.leftButton.setText(fragment.getString(if (isInEditMode) R.string.common_btn_cancel else R.string.common_edit))
    }
}

package dialog

import android.view.View
import androidx.fragment.app.DialogFragment

// Action 0: close button of AlbumPhotoDialog; any other action: confirm button of SaveDoneDialog.
class DialogActionListener (private val dialog: DialogFragment, private val action: Int ) :
        View.OnClickListener {
    /**
     * The cast throws ClassCastException if the action code does not match the type of the dialog
     * passed in.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (dialog as AlbumPhotoDialog).cancelClick()
            else -> (dialog as SaveDoneDialog).saveClick()
        }
    }
}

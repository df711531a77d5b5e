/*
 * Confirmation dialog whose only wired view is the positive button. Its click goes through
 * DialogActionListener with action 1 to saveClick, which dismisses and then sends onSubmit(null).
 */
package dialog

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBindings
import com.welratro.android.R
import com.google.android.material.button.MaterialButton
import app.base.BaseDialogFragment

class SaveDoneDialog() : BaseDialogFragment() {
    /**
     * Set by the caller after construction; while it is null, the button only dismisses.
     */
    var listener: DialogActionCallback? = null

    internal fun saveClick() {
        this.dismissAllowingStateLoss()
        listener?.onSubmit(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.d_save_done
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnOk = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dialog_btn_positive)
        // A layout without dialog_btn_positive fails here with its full resource name.
        if (btnOk == null) {
            val resourceName = view.resources.getResourceName(R.id.dialog_btn_positive)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        btnOk.setOnClickListener(DialogActionListener(this, 1))
    }
}

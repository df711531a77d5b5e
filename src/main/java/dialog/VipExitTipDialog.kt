/*
 * Two-button tip dialog that first confirms six child views exist, in a fixed order, and throws an
 * exception naming the first missing one. Once all are present it wires both buttons to dismiss
 * and notify the listener, and it turns off cancelling so that only those buttons close it.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.welratro.android.R
import com.google.android.material.button.MaterialButton
import app.base.BaseDialogFragment

class VipExitTipDialog(
    private val listener: DialogActionCallback? = null,
) : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.d_vip_exit_tip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // id tracks the view being checked; a null lookup falls through to the throw below, so a
        // missing dialog_tv_title, for example, is reported by that name.
        var id = R.id.dialog_btn_negative
        val btnNegative = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dialog_btn_negative)
        if (btnNegative != null) {
            id = R.id.dialog_btn_positive
            val btnPositive = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dialog_btn_positive)
            if (btnPositive != null) {
                id = R.id.dialog_content_container
                // The container, the two text views and the separator are only checked for
                // presence; nothing here sets their content.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.dialog_content_container) != null) {
                    id = R.id.dialog_tv_content
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_tv_content) != null) {
                        id = R.id.dialog_tv_title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.dialog_tv_title) != null) {
                            id = R.id.dialog_v_btn_separate
                            if (ViewBindings.findChildViewById<View>(view, R.id.dialog_v_btn_separate) != null) {
                                // The negative button reports onSubmit(null), while the positive
                                // button reports onCancel.
                                btnNegative.setOnClickListener {
                                    dismissAllowingStateLoss()
                                    listener?.onSubmit(null)
                                }

                                btnPositive.setOnClickListener {
                                    dismissAllowingStateLoss()
                                    listener?.onCancel()
                                }

                                // Runs only after every check passes; with isCancelable false,
                                // back press and outside touches no longer close the dialog, so a
                                // user closes it through a button and its callback.
                                isCancelable = false
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

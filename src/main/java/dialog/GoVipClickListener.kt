package dialog

import android.view.View

/**
 * The retain dialog's positive button: hands the choice back through the dialog's callback as
 * onSubmit, which the VIP page answers by billing the retain product.
 */
class GoVipClickListener(private val dialog: VipCloseDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.callback?.onSubmit(null)
    }
}

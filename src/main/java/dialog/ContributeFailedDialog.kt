/*
 * Shows the remark of a MaterialRecord in a dialog. Its positive button dismisses the dialog
 * through VipCloseClickListener, which then calls callback.onSubmit with null.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.DialogButtonsBinding
import androidx.databinding.DataBindingUtil
import com.welratro.android.R
import creation.MaterialRecord

class ContributeFailedDialog(private val priceInfo: MaterialRecord):BaseDialogFragment() {
    /**
     * The caller sets this before the button is tapped; when it is null, a tap only dismisses the
     * dialog.
     */
    var callback:DialogActionCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.d_contribute_failed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<DialogButtonsBinding>(view)!!
        binding.reasonText.text = priceInfo.remark
        binding.positiveButton.setOnClickListener(VipCloseClickListener(this))
    }
}

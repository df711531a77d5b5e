/*
 * Shows a tip layout with one button, wired to MaskTipClickListener with this dialog and kind 1.
 * The callback comes in at construction and is public, so anything holding the dialog can read it.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.MaterialButtonBinding
import androidx.databinding.DataBindingUtil
import com.welratro.android.R

class MaskTipDialog(val callback: DialogActionCallback): BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.d_mask_tip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DataBindingUtil.bind<MaterialButtonBinding>(view)!!
        binding.button.setOnClickListener(MaskTipClickListener(this, 1))
    }
}

/*
 * Binds the given material to the tip's layout and routes its two controls to the listener, each
 * dismissing the dialog before calling back.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBindingBase
import com.welratro.android.R
import creation.MaterialDetail

/**
 * The VIP-material tip (d_pro_material_tip): the material's picture, an optional title, a
 * subscribe button (onSubmit) and a close icon (onCancel).
 */
class UnlockDialog(
    private val title: String?,
    private val material: MaterialDetail?,
    val listener: DialogActionCallback?
) : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.d_pro_material_tip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when the view has no data binding; a null material is handed to the layout
        // as is.
        val binding = DataBindingUtil.bind<DialogBindingBase>(view)!!
        binding.setMaterial(material)
        if (title != null) {
            binding.tvTitle.text = title
        }
        binding.dialogBtnPositive.setOnClickListener {
            // Dismissing with state loss allowed works even after state is saved; a null listener
            // means the tap only closes.
            dismissAllowingStateLoss()
            listener?.onSubmit(null)
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }
}

package app.diy

import app.base.BaseDataBindingAdapter
import app.databinding.CheckBoxItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import creation.DiyMaterial

/**
 * The DIY tab's grid of the user's templates (item_diy). In edit mode a tap toggles an item's
 * checked flag instead of opening it.
 */
class DiyMaterialAdapter : BaseDataBindingAdapter<DiyMaterial, CheckBoxItemBinding>(R.layout.item_diy) {
    var editMode = false

    override fun convert(holder: BaseDataBindingHolder<CheckBoxItemBinding>, item: DiyMaterial) {
        super.convert(holder, item)
        holder.dataBinding?.let { MyImageView.loadImage(it.imageView, item.imgUrl) }
    }
}

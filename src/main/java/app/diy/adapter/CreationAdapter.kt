package app.diy.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.ItemCheckBindingBase
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import creation.Creation

/**
 * The DIY works grid (item_diy_work). In edit mode a tap toggles an item's checked flag.
 */
class CreationAdapter : BaseDataBindingAdapter<Creation, ItemCheckBindingBase>(R.layout.item_diy_work) {
    var editMode = false

    override fun convert(holder: BaseDataBindingHolder<ItemCheckBindingBase>, item: Creation) {
        super.convert(holder, item)
        holder.dataBinding?.let { MyImageView.loadImage(it.ivFilter, item.previewUrl) }
    }
}

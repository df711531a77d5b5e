/*
 * Binds CreationTrick banners with load-more paging, reshaping each banner image to the item's
 * aspect ratio on every bind.
 */
package ui.adapter

import androidx.constraintlayout.widget.ConstraintSet

import app.base.BaseDataBindingAdapter
import app.databinding.BannerBinding
import com.welratro.android.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import creation.CreationTrick

class TrickCreationAdapter : BaseDataBindingAdapter<CreationTrick, BannerBinding>(R.layout.item_me_trick_creation),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<BannerBinding>, item: CreationTrick) {
        super.convert(holder, item)
        val itemBinding = holder.dataBinding
        if (itemBinding != null) {
            val root = itemBinding.container

            val set = ConstraintSet()
            // The clone copies the container's current constraints, so applying it back changes
            // only the image ratio. Redoing this on each bind replaces a recycled row's old ratio.
            set.clone(root)

            // 设置 ImageView 的宽高比
            val ratio = item.getAspectRatio().toString()
            set.setDimensionRatio(itemBinding.bannerImage.id, ratio)

            set.applyTo(root)
        }

    }
}

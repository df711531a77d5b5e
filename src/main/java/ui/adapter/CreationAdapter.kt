/*
 * Binds Creation cards with load-more paging and sizes each card's image by the item's aspect
 * ratio.
 */
package ui.adapter

import androidx.constraintlayout.widget.ConstraintSet

import app.base.BaseDataBindingAdapter
import app.databinding.ItemCardBaseBinding
import com.welratro.android.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import creation.Creation

class CreationAdapter : BaseDataBindingAdapter<Creation, ItemCardBaseBinding>(R.layout.item_me_creation), LoadMoreModule{

    override fun convert(holder: BaseDataBindingHolder<ItemCardBaseBinding>, item: Creation) {
        super.convert(holder, item)
        val binding = holder.dataBinding
        if (binding != null) {
            val root = binding.rootLayout
            val set = ConstraintSet()
            // Cloning the row's current constraints and reapplying them on every bind replaces the
            // ratio left over from whatever item the recycled row showed before.
            set.clone(root)
            set.setDimensionRatio(R.id.iv, item.aspectRatio.toString())
            set.applyTo(root)
        }
    }
}

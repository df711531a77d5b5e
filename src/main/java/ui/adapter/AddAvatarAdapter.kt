/*
 * Binds SwapAvatar rows, loading each avatarUrl into the row image with Glide. selectAll flips the
 * adapter-wide flag, writes it into every item's chosen field and reports it to the given
 * SelectionListener.
 */
package ui.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView

import app.base.BaseDataBindingAdapter
import app.databinding.IconImageBinding
import com.welratro.android.BR
import com.welratro.android.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import creation.SwapAvatar
import com.bumptech.glide.Glide

class AddAvatarAdapter: BaseDataBindingAdapter<SwapAvatar, IconImageBinding>(R.layout.item_me_add_avatar){

    var allSelected: Boolean = false

    override fun convert(holder: BaseDataBindingHolder<IconImageBinding>, item: SwapAvatar) {
        super.convert(holder, item)
        // 绑定图片
        val binding = holder.dataBinding
        if (binding != null) {
            val iv: ImageFilterView = binding.imageView
            Glide.with(iv).load(item.avatarUrl).into(iv)
        }
    }

    fun selectAll(listener: SelectionListener) {
        // 取反当前的全选状态
        val newSelectionState = !allSelected
        // 更新所有项目的选择状态
        for (avatar in data) {
            avatar.chosen = newSelectionState
            avatar.notifyPropertyChanged(BR.editable)
        }
        // 更新全选状态
        allSelected = newSelectionState
        listener.onSelectionChanged(allSelected)
    }
}

package ui.adapter2

import android.view.View
import android.widget.FrameLayout
import com.welratro.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContainerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.view_container) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = item as View
        holder.getView<FrameLayout>(R.id.container_base).addView(view)
    }
}

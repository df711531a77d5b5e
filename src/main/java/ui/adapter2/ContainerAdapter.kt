package ui.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welratro.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContainerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.view_container) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = item as View
        // A rebound holder drops the page it showed, and the page leaves the holder it was in.
        holder.getView<FrameLayout>(R.id.container_base).removeAllViews()
        (view.parent as ViewGroup?)?.removeView(view)
        holder.getView<FrameLayout>(R.id.container_base).addView(view)
    }
}

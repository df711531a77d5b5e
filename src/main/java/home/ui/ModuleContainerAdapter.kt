/*
 * Lists TitleListView instances as items, and each bound row hosts its item view inside the row's
 * container_base FrameLayout.
 */
package home.ui

import android.widget.FrameLayout
import com.welratro.android.R
import com.welratro.android.ui.widget.TitleListView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModuleContainerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.view_container) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val view = item as TitleListView
        val parent = view.parent
        LogUtils.d(view, parent)
        // A view can have only one parent, so it is added only when unattached. One that is
        // already inside any container is left where it is.
        if (parent != null) {
            //已经被添加到容器中
        } else {
            //没有被添加到容器中，主动添加容器
            val containerBase = holder.getView<FrameLayout>(R.id.container_base)
            containerBase.addView(view)
        }
    }
}

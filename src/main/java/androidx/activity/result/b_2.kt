package androidx.activity.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dordabex.common.ui.contribute.ContributeActivity

/**
 * The contribute page's selected-category list: the delete icon (iv_del) removes that category,
 * then the empty hint and the chip selection follow the list.
 */
class b_2(private val activity: ContributeActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.adapter.removeAt(position)
        activity.updateEmptyHint()
        activity.syncCategorySelection()
    }
}

package app.avatar.me

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import creation.MaterialRecord
import dialog.ContributeFailedDialog

/**
 * A tap on a rejected contribution (status neither 1 under review nor 2 passed) shows why, in
 * ContributeFailedDialog; other rows do nothing.
 */
class ContributeItemClickListener(private val fragment: ContributeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.getItem(position) as MaterialRecord
        if (record.status != 1 && record.status != 2) {
            ContributeFailedDialog(record).showSafely(fragment.childFragmentManager, null)
        }
    }
}

/*
 * Bottom sheet listing report types by name. A tap sends the chosen ReportType's id under "data"
 * through onSubmit and dismisses, while the image view only dismisses.
 */
package dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.avatar.work.ReportMaterialAction
import app.databinding.ImageRecyclerBinding
import app.model.ReportType
import com.welratro.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportDialog(
    private val reports: List<ReportType>,
    listener: ReportMaterialAction,
) : BaseBottomSheetDialog() {
    /**
     * Holds the ReportMaterialAction under its DialogActionCallback type; only onSubmit is called
     * on it.
     */
    val listener: DialogActionCallback = listener

    override fun getLayoutId(): Int {
        return R.layout.d_report
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ImageRecyclerBinding = DataBindingUtil.bind(view)!!
        val adapter = ReportAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(reports)
        adapter.setOnItemClickListener { _, _, position ->
            listener.onSubmit(Bundle().apply { putInt("data", adapter.getItem(position).id) })
            dismissAllowingStateLoss()
        }
        // Closing here reports nothing to the listener.
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    inner class ReportAdapter : BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.item_report) {
        override fun convert(holder: BaseViewHolder, item: ReportType) {
            holder.setText(R.id.tv, item.name)
        }
    }
}

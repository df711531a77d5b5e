/*
 * Bottom sheet offering two actions, picking from the album or taking a photo, shown as rows of
 * AlbumPhotoAdapter. A row tap reports its position to the listener through onSubmit and then
 * dismisses. The close icon goes through DialogActionListener with action 0, which calls
 * cancelClick.
 */
package dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding2
import app.model.ItemAction
import com.welratro.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlbumPhotoDialog(
    val listener: DialogActionCallback? = null,
) : BaseBottomSheetDialog() {
    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.d_album_photo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: RecyclerBinding2 = DataBindingUtil.bind(view)!!

        // Row order sets the submitted position: 0 is the album row and 1 the photo row, so
        // callers branch on those two values.
        val list = ArrayList<ItemAction>().apply {
            add(ItemAction(getString(R.string.work_select_from_album), R.drawable.ic_d_album))
            add(ItemAction(getString(R.string.work_take_a_photo), R.drawable.ic_d_photo))
        }

        val adapter = AlbumPhotoAdapter()
        binding.recyclerList.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onSubmit(Bundle().apply { putInt("data", position) })
            dismissAllowingStateLoss()
        }

        binding.ivIcon.setOnClickListener(DialogActionListener(this, 0))
    }

    /**
     * Dismisses before calling onCancel; with no listener the tap only closes the sheet.
     */
    internal fun cancelClick() {
        this.dismissAllowingStateLoss()
        listener?.onCancel()
    }

    inner class AlbumPhotoAdapter : BaseQuickAdapter<ItemAction, BaseViewHolder>(R.layout.item_d_album_photo) {
        override fun convert(holder: BaseViewHolder, item: ItemAction) {
            holder.setText(R.id.tv, item.title)
            holder.setImageDrawable(R.id.iv, item.drawable)
        }
    }
}

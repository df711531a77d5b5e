/*
 * Bottom sheet with the same album and photo rows plus an optional preview of imageUrl. Row taps
 * send the row position through onSubmit, the close icon sends onCancel and the preview sends
 * onRetry. Every path dismisses the sheet and notifies a listener that may be null.
 */
package dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ListBaseBinding
import app.model.ItemAction
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlbumPhotoLastImgDialog(
    private val imageUrl: String? = null,
    val listener: DialogActionCallback? = null,
) : BaseBottomSheetDialog() {
    override fun getLayoutId(): Int {
        return R.layout.d_album_photo_last_img
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ListBaseBinding = DataBindingUtil.bind(view)!!

        // Position 0 is the album row and 1 the photo row; reordering these adds changes what each
        // submitted value means.
        val list = ArrayList<ItemAction>().apply {
            add(ItemAction(getString(R.string.work_select_from_album), R.drawable.ic_d_album))
            add(ItemAction(getString(R.string.work_take_a_photo), R.drawable.ic_d_photo))
        }

        val adapter = AlbumPhotoLastImgAdapter()
        binding.list.adapter = adapter
        adapter.setList(list)
        // onSubmit gets the position under "data"; the preview tap below goes to onRetry instead.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onSubmit(Bundle().apply { putInt("data", position) })
            dismissAllowingStateLoss()
        }

        // Unlike the row tap, the icon and preview handlers dismiss first and notify afterwards.
        binding.icon.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
        val preview = binding.preview
        preview.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onRetry()
        }

        // A null or empty URL hides the preview container. That also keeps the preview's click,
        // which would reuse that URL, from firing.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.container.visibility = View.GONE
        } else {
            // Reached only for a non-null, non-empty URL, so the image loader gets a real string
            // here.
            MyImageView.loadImage(preview, imageUrl)
        }
    }

    inner class AlbumPhotoLastImgAdapter : BaseQuickAdapter<ItemAction, BaseViewHolder>(R.layout.item_d_album_photo) {
        override fun convert(holder: BaseViewHolder, item: ItemAction) {
            holder.setText(R.id.tv, item.title)
            holder.setImageDrawable(R.id.iv, item.drawable)
        }
    }
}

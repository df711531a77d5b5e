package adapters

import android.view.View
import app.avatar.result.ContentItem
import app.magic.ui.CartoonFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welratro.android.ui.widget.MyImageView

/**
 * A tapped style becomes the chosen one: the previous choice loses its mark, the tapped item
 * gains it, and its cover is shown in the page's large image.
 */
class CartoonItemClickListener(private val fragment: CartoonFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.styleAdapter.getItem(position)
        fragment.selectedStyle?.setChecked(false)
        item.setChecked(true)
        fragment.selectedStyle = item
        MyImageView.loadImage(fragment.binding!!.iconView, item.coverUrl())
    }
}

/*
 * One listener object serves three unrelated callbacks, and each callback casts the wrapped target
 * to the type it needs: a SearchView for window insets, a VipFragment for billing updates and a
 * VideoWorkFragment for list item clicks. An instance must therefore be registered only for the
 * callback that matches its target, or the cast throws ClassCastException.
 */
package ui.listeners

import android.view.View

import androidx.core.view.WindowInsetsCompat

import app.avatar.work.VideoWorkFragment
import app.charge.VipFragment
import app.databinding.PlayerPanelBinding

import com.welratro.android.ui.widget.MyImageView
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.search.SearchView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener

import com.google.android.material.internal.ViewUtils

class DelegatingListener(private val target: Any) : ViewUtils.OnApplyWindowInsetsListener, PurchasesUpdatedListener,
    OnItemClickListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // 是一个 SearchView
        val searchView = target as SearchView
        val sb = searchView.toolbar
        val isRtl = ViewUtils.isLayoutRtl(sb)
        // In a right-to-left layout the left edge is the end, so start and end padding swap.
        // Example: with start 16, end 8 and a right inset of 48, LTR gives left 16 and right 56,
        // while RTL gives left 8 and right 64.
        val start = if (isRtl) initialPadding.end else initialPadding.start
        val end = if (isRtl) initialPadding.start else initialPadding.end
        sb.setPadding(
            start + insets.systemWindowInsetLeft,
            initialPadding.top,
            end + insets.systemWindowInsetRight,
            initialPadding.bottom
        )
        // The insets are returned unconsumed, so views further along still receive them.
        return insets
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        LogUtils.d("初始化：", billingResult.toString(), purchases)
        val vipFragment = target as VipFragment
        // The codes follow BillingClient, where 0 is OK and 1 is a user cancellation; any other
        // result is only logged.
        when (billingResult.responseCode) {
            0 -> {
                if (purchases.isNullOrEmpty().not()) {
                    purchases!!.forEach(vipFragment::handlePurchase)
                }
            }

            1 -> {
                vipFragment.showToast("USER_CANCELED")
                // 用户取消购买
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val videoWorkFragment = target as VideoWorkFragment
        // This uses the fragment's own image adapter, not the adapter passed to the callback.
        val adapter = videoWorkFragment.imageAdapter
        // While the adapter is in all-selected mode, clicks change nothing.
        if (adapter.allSelected)
            return
        // 每次进来一个新的，就要把前面的设置为false
        val item = adapter.getItem(position)
        for (data in adapter.data)
            data.setChecked(false)
        item!!.setChecked(true)
        // 给设置内存里的值
        MyImageView.loadImage(videoWorkFragment.currentSwapImage(), item.avatarUrl)
        // 更新索引
        videoWorkFragment.selectedItems[videoWorkFragment.currentSlot] = item
        // 选中之后就隐藏，不让操作了
        (videoWorkFragment.binding as PlayerPanelBinding).dividerBottom.visibility = View.GONE
    }
}

package dialog

import android.os.Bundle
import android.view.View
import com.welratro.android.R
import app.base.BaseDialogFragment

class SwapVipDialog(
    val listener: DialogActionCallback? = null,
    private val mode: Int = 0,
    private val isVip: Boolean = false,
) : BaseDialogFragment() {
    override fun getLayoutId(): Int {
        // mode 0 shows the swap layout and any other value shows the download layout. Both layouts
        // must contain btn_vip, iv_close and btn_ad, or setOnClickListener below throws.
        return if (mode == 0)
            R.layout.d_swap_vip
        else
            R.layout.d_download_vip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isVip is true the ad button is gone; otherwise it is visible.
        if (isVip) {
            view.findViewById<View>(R.id.btn_ad).visibility = View.GONE
        }

        // One listener for all buttons, dispatched by the clicked view's id
        val clickListener = View.OnClickListener { v ->
            dismissAllowingStateLoss()
            if (v.id == R.id.iv_close) {
                listener?.onCancel()
            } else {
                // btn_ad asks for the rewarded ad (onRetry); btn_vip submits (the VIP page).
                if (v.id == R.id.btn_ad) listener?.onRetry() else listener?.onSubmit(null)
            }
        }

        view.findViewById<View>(R.id.btn_vip).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.btn_ad).setOnClickListener(clickListener)
    }
}

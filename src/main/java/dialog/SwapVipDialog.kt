package dialog

import android.os.Bundle
import android.view.View
import com.welratro.android.R
import app.base.BaseDialogFragment

class SwapVipDialog(
    val listener: DialogActionCallback? = null,
    private val mode: Int = 0,
    private val showAd: Boolean = false,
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
        // When showAd is true the ad button is gone; otherwise it is visible.
        if (showAd) {
            view.findViewById<View>(R.id.btn_ad).visibility = View.GONE
        }

        // One listener for all buttons, dispatched by the clicked view's id
        val clickListener = View.OnClickListener { v ->
            dismissAllowingStateLoss()
            if (v.id == R.id.iv_close) {
                listener?.onCancel()
            } else {
                // Every button except close reports its own view id, so callers tell btn_vip from
                // btn_ad by that id.
                listener?.onSubmit(v.id)
            }
        }

        view.findViewById<View>(R.id.btn_vip).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.btn_ad).setOnClickListener(clickListener)
    }
}

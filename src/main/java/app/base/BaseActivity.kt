package app.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import dialog.LoadingDialogFragment

/**
 * Base of every activity: context names, a main-thread handler, the loading dialog and toasts.
 */
open class BaseActivity : AppCompatActivity() {

    val mContext: Context
        get() = this

    val appContext: Context
        get() = applicationContext

    val handler = Handler(Looper.getMainLooper())

    val rootView: View
        get() = window.decorView

    var loadingDialog: LoadingDialogFragment? = null

    /**
     * A dialog that is already showing is kept and the new message is ignored.
     */
    fun showLoading(message: String?) {
        if (loadingDialog?.dialog?.isShowing == true) {
            return
        }
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = LoadingDialogFragment().also {
            it.isCancelable = false
            it.message = message
            it.showAllowingStateLoss(supportFragmentManager, "loading_dialog")
        }
    }

    /**
     * Closes the loading dialog, if any, then runs the follow-up task.
     */
    fun dismissLoading(runnable: Runnable?) {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        runnable?.run()
    }

    fun dismissLoadingWithMessage(message: String?) {
        dismissLoading { showToast(message) }
    }

    fun showToast(message: String?) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        ToastUtils.showShort(message)
    }

    fun showToastRes(resId: Int) {
        ToastUtils.showShort(resId)
    }

    open fun clearLightStatusBar() {
    }

    /**
     * For layout onClick attributes on a back button.
     */
    open fun onBackPressed(view: View) {
        onBackPressed()
    }
}

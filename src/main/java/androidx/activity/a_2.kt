package androidx.activity

import app.base.BaseViewModelActivity
import app.data.source.CategoryLoader
import com.welratro.android.ui.page.login.SplashActivity

/**
 * App lambda merged under a library package name: kind 3 is the splash's settings-error path,
 * which loads the system settings again (each failure retries after 2 s); kind 8 queries the
 * web-payment order's status again (PaymentStatusObserver).
 */
class a_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            3 -> {
                val activity = d as SplashActivity
                val viewModel = activity.viewModel
                viewModel.productGroupResult.setSource(CategoryLoader(viewModel.accountRepository).liveData)
            }

            8 -> {
                val activity = d as BaseViewModelActivity<*>
                activity.viewModel.queryOrder(activity.order!!.orderNo!!)
            }
        }
    }
}

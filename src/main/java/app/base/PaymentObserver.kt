/*
 * Observer for an order-creation result. Tag 0 treats `target` as a BaseViewModelActivity and the
 * value as a Resource. It branches on the status position: on 1 it stores the order and opens
 * AppWebActivity when a pay URL exists; on 3 it shows loading; otherwise it dismisses loading with
 * a follow-up task. Any other tag passes the value to `target` cast as a function.
 */
package app.base

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.vipprice.OrderInfo
import com.welratro.android.R
import com.welratro.android.ui.page.common.AppWebActivity
import app.data.resource.Resource

class PaymentObserver(private val target: kotlin.Any?, private val tag: Int) :
    Observer<kotlin.Any?> {
    override fun onChanged(value: kotlin.Any?) {
        when (tag) {
            0 -> {
                val activity = target as BaseViewModelActivity<*>
                val resource = value as Resource<*>
                // ordinal + 1 is the status's position in ResourceStatus, so reordering that enum
                // changes which branch runs; the first constant gives 1.
                if (resource.status.ordinal + 1 == 1) {
                    activity.dismissLoading(null)
                    activity.order = resource.data as OrderInfo?
                    val order = activity.order
                    // A null order ends here after loading was dismissed, with no toast.
                    order?.let {
                        if (!TextUtils.isEmpty(it.payUrl)) {
                            val title = activity.getString(R.string.common_payment)
                            val intent = Intent(activity, AppWebActivity::class.java)
                            intent.putExtra("order", it)
                            intent.putExtra("title", title)
                            // The payment page's result comes back to the activity under request
                            // code 4096.
                            activity.startActivityForResult(intent, 4096)
                        } else {
                            activity.showToastRes(R.string.tips_failed_order)
                        }
                    }
                } else if (resource.status.ordinal + 1 == 3) {
                    activity.showLoading(null)
                } else {
                    activity.dismissLoading(androidx.camera.camera2.internal.i_2(4, activity, resource))
                }
            }
            else -> {
                val handleResult = target as (kotlin.Any?) -> Unit
                handleResult.invoke(value)
            }
        }
    }
}

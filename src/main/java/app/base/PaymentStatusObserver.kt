/*
 * Observer that polls payment status on a BaseViewModelActivity for tag 0, or forwards the value
 * to `target` as a function for any other tag. A status-2 order shows success. Otherwise, and on
 * non-loading statuses other than 1, it retries after 2000 ms while `retryCount` is under 3 before
 * reporting failure. `retryCount` lives on the activity and is shared by both retry branches.
 */
package app.base

import androidx.lifecycle.Observer
import app.vipprice.OrderInfo2
import com.welratro.android.R
import app.data.resource.Resource
import action.MessageAction

class PaymentStatusObserver(
    private val target: kotlin.Any?,
    private val tag: Int
) : Observer<kotlin.Any?> {

    override fun onChanged(value: kotlin.Any?) {
        when (tag) {
            0 -> {
                val activity = target as BaseViewModelActivity<*>
                val resource: Resource<*> = value as Resource<*>

                when (resource.status.ordinal + 1) {
                    1 -> {
                        activity.dismissLoading(null)
                        val data = resource.data
                        // Success requires non-null data whose status is 2; a null payload falls
                        // into the retry path.
                        if (data != null && (data as OrderInfo2).status == 2) {
                            activity.showToastRes(R.string.common_success)
                        } else if (activity.retryCount < 3) {
                            activity.retryCount++
                            activity.handler.postDelayed(
                                androidx.camera.core.processing.o(activity, 7), 2000L
                            )
                        } else {
                            activity.showToastRes(R.string.common_failed)
                        }
                    }
                    3 -> activity.showLoading(null)
                    else -> if (activity.retryCount < 3) {
                        activity.retryCount++
                        activity.handler.postDelayed(androidx.activity.a_2(activity, 8), 2000L)
                    } else {
                        // After three retries, loading is dismissed with a MessageAction that
                        // carries the resource's message.
                        activity.dismissLoading(MessageAction(3, activity, resource.message))
                    }
                }
            }
            else -> {
                val handleResult = target as (kotlin.Any?) -> Unit
                handleResult.invoke(value)
            }
        }
    }
}

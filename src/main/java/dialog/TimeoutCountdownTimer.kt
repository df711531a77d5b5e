/*
 * Counts down a fixed three minutes in 10 ms steps, one second divided by 100, forwarding the
 * remaining milliseconds to VipCloseDialog.updateCountdown and 0 when it finishes.
 */
package dialog

import android.os.CountDownTimer
import app.databinding.CouponBaseBinding

class TimeoutCountdownTimer(
    private val binding: CouponBaseBinding,
    private val dialog: VipCloseDialog,
) : CountDownTimer(
    3 * android.text.format.DateUtils.MINUTE_IN_MILLIS,
    android.text.format.DateUtils.SECOND_IN_MILLIS / 100
) {
    override fun onFinish() {
        VipCloseDialog.updateCountdown(0, binding, dialog)
    }

    override fun onTick(millisUntilFinished: Long) {
        VipCloseDialog.updateCountdown(millisUntilFinished, binding, dialog)
    }
}

/*
 * Counts the given milliseconds down in one-second steps, passing the remainder to
 * ChargeVipDialog.updateTime, and 0 on finish so the display ends at 00.
 */
package dialog

import android.os.CountDownTimer
import app.databinding.ListItemBinding

class VipCountdownTimer(
    time: Long,
    private val binding: ListItemBinding,
    private val dialog: ChargeVipDialog,
) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        ChargeVipDialog.updateTime(millisUntilFinished, binding, dialog)
    }

    override fun onFinish() {
        ChargeVipDialog.updateTime(0, binding, dialog)
    }

}

/*
 * Shows a retention offer with the current and crossed-out prices, a running countdown and a
 * pulsing go-VIP button; back press and outside taps cannot dismiss it. onViewCreated starts a
 * TimeoutCountdownTimer tied to the binding and schedules the pulse on a main-thread handler.
 * onDismiss cancels both, so neither touches the views after the dialog closes. updateCountdown
 * writes the remaining time into three text fields.
 */
package dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.CycleInterpolator
import app.base.BaseDialogFragment
import app.databinding.CouponBaseBinding
import androidx.databinding.DataBindingUtil
import app.vipprice.VipPrice
import com.welratro.android.R

class VipCloseDialog(private val priceRes:VipPrice, val callback:DialogActionCallback?):BaseDialogFragment() {
    private var countDownTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.d_vip_close
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<CouponBaseBinding>(view)!!
        val priceRes = priceRes
        // For an amount of 9.99 and retain content "month", this reads "$9.99/month".
        binding.tvCurPrice.text = "$" + priceRes.getEffectiveAmount() + "/" + priceRes.getEffectiveRetainContent()

        binding.tvOldPrice.run {
            // Adds strike-through while keeping the other paint flags.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            text = priceRes.getDiscountPercent()
        }

        countDownTimer = TimeoutCountdownTimer(binding, this).apply {
            start()
        }

        binding.ivTop.setOnClickListener(CloseClickListener(this))
        binding.btnPositive.run {
            setOnClickListener(GoVipClickListener(this@VipCloseDialog, 1))
            // Moves the button between 0 and -10 pixels along X; CycleInterpolator(4f) fits four
            // back-and-forth swings into the 500 ms run.
            val pulseAnimator = ObjectAnimator.ofFloat(
                this,
                View.TRANSLATION_X.name,
                0f,
                -10f
            ).apply {
                duration = 500
                interpolator = CycleInterpolator(4f) // 4 次左右抖动
                repeatMode = ObjectAnimator.REVERSE
            }
            // Posted through the handler so that onDismiss can remove it if the dialog closes
            // during the 3-second delay.
            this@VipCloseDialog.handler.postDelayed({ pulseAnimator.start() }, 3000)
        }
        isCancelable = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Below one second, all three fields show "00". Otherwise the formatted duration must
         * split on ":" into at least four parts; parts 1 to 3 are shown and part 0 is dropped.
         */
        fun updateCountdown(millisUntilFinished: Long, binding: CouponBaseBinding, me: VipCloseDialog) {
            if (millisUntilFinished < 1000) {
                binding.tvUsers.text = "00"
                binding.tvTimeH.text = "00"
                binding.tvTimeM.text = "00"
            } else {
                val elapsedTime = DurationFormatter.format(millisUntilFinished, true)
                val strArray = elapsedTime.split(":")
                binding.tvUsers.text = strArray[1]
                binding.tvTimeH.text = strArray[2]
                binding.tvTimeM.text = strArray[3]
            }
        }
    }
}

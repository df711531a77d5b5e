/*
 * Dialog that lists the VIP prices of a VipPriceRes product. It checks that the layout has every
 * required child view, builds a ListItemBinding from them by hand and fills it from the product.
 * The price list is single-choice with one item preselected, and the action button hands the
 * checked price to the callback. When the product has remaining time, a VipCountdownTimer calls
 * the companion updateTime once a second to write the countdown, and onDismiss cancels that timer.
 * vipType picks between the tvText line and the renewal view and is also passed to PriceAdapter.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ListItemBinding
import app.vipprice.VipPriceRes
import app.category.DataLoadCallback
import com.welratro.android.R
import com.google.android.material.button.MaterialButton
import app.base.BaseDialogFragment
import app.price.PriceAdapter

class ChargeVipDialog(
    private val vipType: Int,
    private val product: VipPriceRes,
    callback: DataLoadCallback
) : BaseDialogFragment() {
    /**
     * The constructor's DataLoadCallback is kept under its DialogActionCallback type; only
     * onSubmit is used on it.
     */
    private val callback: DialogActionCallback = callback

    override fun getLayoutId(): Int {
        return R.layout.d_charge_vip
    }

    /**
     * Built when the dialog is constructed, so it already holds vipType by the time onViewCreated
     * runs.
     */
    private val priceAdapter = PriceAdapter(vipType)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // id always names the view being looked up. When a lookup returns null, control drops out
        // of the nested ifs to the throw at the end, which reports that id. For example, if
        // tv_discount is absent, id is R.id.tv_discount and the message names that view. Only a
        // complete layout reaches the return.
        var id = R.id.container
        // container, the guidelines and iv_bg are only checked for presence; they are not passed
        // to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container) != null) {
            id = R.id.container_time
            val containerTime = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.container_time)
            if (containerTime != null) {
                id = R.id.dialog_btn_negative
                val btnNegative = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.dialog_btn_negative)
                if (btnNegative != null) {
                    id = R.id.dialog_btn_positive
                    val btnPositive = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dialog_btn_positive)
                    if (btnPositive != null) {
                        id = R.id.guideline_left
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_left) != null) {
                            id = R.id.guideline_middle
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_middle) != null) {
                                id = R.id.guideline_right
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_right) != null) {
                                    id = R.id.guideline_top
                                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_top) != null) {
                                        id = R.id.iv_bg
                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_bg) != null) {
                                            id = R.id.rv
                                            val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv)
                                            if (rv != null) {
                                                id = R.id.tv_discount
                                                val tvDiscount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_discount)
                                                if (tvDiscount != null) {
                                                    id = R.id.tv_text
                                                    val tvText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_text)
                                                    if (tvText != null) {
                                                        id = R.id.tv_time_h
                                                        val tvTimeH = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time_h)
                                                        if (tvTimeH != null) {
                                                            id = R.id.tv_time_m
                                                            val tvTimeM = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time_m)
                                                            if (tvTimeM != null) {
                                                                id = R.id.tv_time_s
                                                                val tvTimeS = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time_s)
                                                                if (tvTimeS != null) {
                                                                    id = R.id.view_renewal
                                                                    val viewRenewal = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.view_renewal)
                                                                    if (viewRenewal != null) {
                                                                        // The root cast to FrameLayout throws
                                                                        // ClassCastException if the layout root is another
                                                                        // type.
                                                                        val binding = ListItemBinding(
                                                                            view as FrameLayout,
                                                                            containerTime, btnNegative, btnPositive, rv, tvDiscount,
                                                                            tvText, tvTimeH, tvTimeM, tvTimeS, viewRenewal
                                                                        )
                                                                        // vipType 0 shows tvText and hides the renewal view;
                                                                        // any other value does the opposite.
                                                                        val type = vipType == 0
                                                                        tvText.visibility = if (type) View.VISIBLE else View.GONE
                                                                        viewRenewal.visibility = if (!type) View.VISIBLE else View.GONE
                                                                        val vip = product
                                                                        // The ratio is shown as is with a percent sign, so
                                                                        // 30 becomes "30%".
                                                                        tvDiscount.text = "${vip.getDiscountRatio()}%"
                                                                        val adapter = priceAdapter
                                                                        rv.adapter = adapter
                                                                        // A null price list becomes empty, which skips
                                                                        // preselection and leaves nothing for the action
                                                                        // button to submit.
                                                                        val item = vip.getList() ?: arrayListOf()
                                                                        if (item.isNotEmpty()) {
                                                                            // Preselects the first item whose isDefault() is
                                                                            // true, else the first item; for three prices where
                                                                            // only the second is default, the second starts
                                                                            // checked.
                                                                            val default = item.firstOrNull { it.isDefault() } ?: item[0]
                                                                            default.checked = true
                                                                        }
                                                                        adapter.setList(item)
                                                                        // Single-choice: tapping position 2 of four clears
                                                                        // every flag except index 2. The flags live on the
                                                                        // same price objects the adapter holds, so
                                                                        // adapter.data sees the new choice, and
                                                                        // notifyDataSetChanged redraws every row to show it.
                                                                        adapter.setOnItemClickListener { _, _, position ->
                                                                            item.forEachIndexed { index, price -> price.checked = index == position }
                                                                            adapter.notifyDataSetChanged()
                                                                        }
                                                                        // The remaining time is passed straight to
                                                                        // CountDownTimer, so it is in milliseconds.
                                                                        val time = vip.getRemainTime()
                                                                        // Zero or negative time hides the countdown block
                                                                        // and starts no timer, leaving timer null.
                                                                        if (time <= 0) {
                                                                            binding.llContent.visibility = View.GONE
                                                                        } else {
                                                                            timer = VipCountdownTimer(time, binding, this)
                                                                            timer?.start()
                                                                        }

                                                                        // The close icon only dismisses; it reports nothing
                                                                        // to the callback.
                                                                        binding.ivIcon.setOnClickListener { dismissAllowingStateLoss() }
                                                                        // Sends the first checked price as a Parcelable
                                                                        // under "price", or null when none is checked; this
                                                                        // handler does not dismiss the dialog.
                                                                        binding.btnAction.setOnClickListener {
                                                                            callback.onSubmit(adapter.data.firstOrNull { it.checked }?.let { Bundle().apply { putParcelable("price", it) } })
                                                                        }
                                                                        return
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, package:id/entry, of the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Set only when the countdown starts; null otherwise.
     */
    private var timer: VipCountdownTimer? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops further ticks so updateTime does not keep writing to the dismissed dialog's views.
        timer?.cancel()
    }

    companion object {
        /**
         * Under one second, including the 0 that onFinish passes, all three fields show 00;
         * otherwise each part of the formatted time fills one field.
         */
        fun updateTime(left: Long, binding: ListItemBinding, dialog: ChargeVipDialog) {
            if (left < 1000) {
                binding.tvTitle.text = "00"
                binding.tvSubtitle.text = "00"
                binding.tvPrice.text = "00"
            } else {
                // Formatted remaining time is split into hours, minutes and seconds
                val time = DurationFormatter.format(left, false).split(":")
                // Parts 0, 1 and 2 go to tvTitle, tvSubtitle and tvPrice in that order; a string
                // with fewer than three parts would make time[2] throw IndexOutOfBoundsException.
                binding.tvTitle.text = time[0]
                binding.tvSubtitle.text = time[1]
                binding.tvPrice.text = time[2]
            }
        }
    }
}

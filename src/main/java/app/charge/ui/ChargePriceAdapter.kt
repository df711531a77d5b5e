/*
 * Binds VipPrice rows into item_charge_price views and keeps a single checked item.
 */
package app.charge.ui

import android.graphics.Paint
import android.view.View
import app.base.BaseDataBindingAdapter
import app.databinding.ProfileBaseBinding2
import app.vipprice.VipPrice
import com.welratro.android.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ChargePriceAdapter : BaseDataBindingAdapter<VipPrice, ProfileBaseBinding2>(R.layout.item_charge_price) {
    /**
     * Only the value 0 hides tvTitle. Any other value keeps it shown.
     */
    val showOriginalPrice: Int = 1
    override fun convert(holder: BaseDataBindingHolder<ProfileBaseBinding2>, item: VipPrice) {
        super.convert(holder, item)
        val dataBinding2 = holder.dataBinding
        if (dataBinding2 != null) {
            dataBinding2.tvValue.text = item.getContent()
            // OR-ing the flag adds strike-through without dropping the paint's other flags, such
            // as anti-aliasing.
            dataBinding2.tvTitle.paint.flags = dataBinding2.tvTitle.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            if (showOriginalPrice == 0) {
                dataBinding2.tvTitle.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without a
            // default mark line up.
            dataBinding2.ivIcon.visibility =
                if (item.isDefault()) View.VISIBLE else View.INVISIBLE
            dataBinding2.tvContent.isSelected = item.checked
            dataBinding2.tvValue.isSelected = item.checked
            dataBinding2.rootLayout.isSelected = item.checked
        }
    }

    /**
     * Checks only the item at index and redraws the rows.
     */
    fun setSelectedIndex(index: Int) {
        data.forEachIndexed { i, price -> price.setChecked(i == index) }
        notifyDataSetChanged()
    }

    /**
     * Returns -1 for an empty list and otherwise the index of the first checked item; with none
     * checked it falls back to 0, so three unchecked items give 0.
     */
    fun getSelectedIndex(): Int {
        if (data.isEmpty()) return -1
        var result = -1
        var index = 0
        for (item in data) {
            if (item.checked) {
                result = index
                break
            }
            index++
        }
        if (result == -1) {
            result = 0
        }
        return result
    }

    /**
     * Partial rebind for payload updates: it refreshes the binding's profile variable and the
     * selected state of tvContent and tvValue without redoing the full convert.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ProfileBaseBinding2>,
        item: VipPrice,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val dataBinding2 = holder.dataBinding
        dataBinding2?.setProfile(item)
        dataBinding2?.tvContent?.isSelected = item.checked
        dataBinding2?.tvValue?.isSelected = item.checked
    }
}

package app.price

import app.base.BaseDataBindingAdapter
import app.databinding.ChargePriceBinding
import app.vipprice.VipPrice
import com.welratro.android.R

/**
 * The price rows of the charge dialog (item_d_charge_price); each row binds its VipPrice and
 * shows its checked state. vipType is the dialog's type (0 for the plain offer).
 */
class PriceAdapter(val vipType: Int) : BaseDataBindingAdapter<VipPrice, ChargePriceBinding>(R.layout.item_d_charge_price)

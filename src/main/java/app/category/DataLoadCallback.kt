/*
 * Implements a dialog callback whose retry and cancel do nothing and whose submit opens the VIP
 * page on the root fragment with the price list.
 */
package app.category

import android.os.Bundle
import app.model.RechargePositionInfo
import app.vipprice.VipPriceRes
import dialog.DialogActionCallback

class DataLoadCallback(
    private val rootFragment: SwapFragment,
    private val priceRes: VipPriceRes
) : DialogActionCallback {

    override fun onRetry() {

    }

    override fun onCancel() {

    }

    override fun onSubmit(params: Bundle?) {
        rootFragment.openVipPage(null, RechargePositionInfo(2, null), null, true, priceRes.getList())
    }
}

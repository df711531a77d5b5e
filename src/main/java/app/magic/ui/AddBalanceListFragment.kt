package app.magic.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.charge.VipFragment
import app.model.RechargePositionInfo
import com.welratro.android.ui.page.common.CommonActivity

/**
 * The recharge list opened from the progress page's title icon: it opens the VIP page (products
 * and purchase) for its placement and, when that page closes, reports the result code to the
 * opener under fragmentResultKey ("resultCode"), then removes itself. It has no view of its own.
 */
class AddBalanceListFragment(
    private val fragmentResultKey: String,
    private val placement: String
) : Fragment() {

    fun showDialog(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, placement).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonActivity.pendingFragment = VipFragment(paymentParams = RechargePositionInfo(2))
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(requireContext(), CommonActivity::class.java), REQUEST_RECHARGE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RECHARGE) {
            parentFragmentManager.setFragmentResult(fragmentResultKey, Bundle().apply { putInt("resultCode", resultCode) })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val REQUEST_RECHARGE = 256
    }
}

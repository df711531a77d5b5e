/*
 * Shows the first-free-time dialog once, after the first-open VIP page is dismissed, if ads are
 * not removed; it then clears the shared first_open flag.
 */
package app.category

import ads.listener.RechargeCallback
import dialog.FirstFreeTimeDialog
import app.settings.AppSettings

class FirstOpenCallback(private val fragment: SwapFragment) : RechargeCallback {
    override fun onFirstOpenDismissed() {
        fragment.run {
            if (!isAdInfoRemoved()) {
                val isFirstOpen = AppSettings.prefs.sharedPreferences.getBoolean("first_open", true)
                if (isFirstOpen) {
                    // The flag is cleared before the dialog is shown, so later dismissals skip the
                    // dialog.
                    AppSettings.prefs.sharedPreferences.edit().putBoolean("first_open", false).apply()
                    FirstFreeTimeDialog(0).showDialog(fragment.childFragmentManager)
                }
            }
        }
    }
}

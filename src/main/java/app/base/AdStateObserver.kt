/*
 * Observer that dispatches on `tag`. Tag 0 treats `target` as a BaseFragment and the value as a
 * nullable LoginInfo: non-null info is stored, forwarded and its avatar set on the title bar. Then
 * the banner is rebuilt and the ad flag persisted, whatever the value. Any other tag casts
 * `target` to a one-argument function and hands the value straight to it.
 */
package app.base

import androidx.lifecycle.Observer
import app.login.model.LoginInfo
import com.welratro.android.R
import com.welratro.android.ui.widget.TitleActionView
import app.settings.AppSettings

class AdStateObserver(private val target: kotlin.Any?, private val tag: Int) :
    Observer<kotlin.Any?> {
    override fun onChanged(value: kotlin.Any?) {
        when (tag) {
            0 -> {
                val baseFragment = target as BaseFragment
                val loginState = value as LoginInfo?

                if (loginState != null) {
                    baseFragment.adInfo = loginState
                    baseFragment.onAdInfoChanged(loginState)

                    // The layout may lack `title_view`, so a null lookup just skips the avatar.
                    val titleView = baseFragment.requireView().findViewById<TitleActionView?>(R.id.title_view)
                    if (titleView != null) {
                        titleView.setRightImgUrl(loginState.avatarUrl)
                    }
                }

                // Runs even for a null value, so the banner is rebuilt against whatever `adInfo`
                // already held.
                baseFragment.initBannerAd()

                val settings = AppSettings.getInstance()
                // refreshAdFree also posts to the fragment's `adFree` LiveData when the state
                // changed; "show_ad" stores its inverse.
                val showAd = !baseFragment.refreshAdFree()
                settings.prefs.edit().putBoolean("show_ad", showAd).apply()
            }
            else -> {
                val handleResult = target as (kotlin.Any?) -> Unit
                handleResult.invoke(value)
            }
        }
    }
}

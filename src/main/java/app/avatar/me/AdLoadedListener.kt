/*
 * Once an ad has loaded and the base listener has handled it, this asks the owning MeFragment to
 * show its interstitial ad.
 */
package app.avatar.me

import ads.listener.AdLogListener
import com.applovin.mediation.MaxAd

class AdLoadedListener(private val fragment: MeFragment) : AdLogListener() {
    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        MeFragment.DEFAULT_FLAG
        fragment.showInterstitialAd()
    }
}

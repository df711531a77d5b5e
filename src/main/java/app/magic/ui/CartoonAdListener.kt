/*
 * Shows CartoonFragment's interstitial ad as soon as an ad loads, after the base listener's own
 * handling.
 */
package app.magic.ui

import ads.listener.AdLogListener
import com.applovin.mediation.MaxAd

class CartoonAdListener(private val host: CartoonFragment) : AdLogListener() {
    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        host.showInterstitialAd()
    }
}

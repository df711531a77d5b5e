/*
 * Calls the base listener on ad load, then has the given SwapFragment show its interstitial.
 */
package app.category

import com.applovin.mediation.MaxAd
import ads.listener.AdLogListener

class SwapAdListener(private val swapFragment: SwapFragment) : AdLogListener() {
    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        swapFragment.showInterstitialAd()
    }
}

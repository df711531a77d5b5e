/*
 * Shows SearchFragment's interstitial as soon as it loads, after AdLogListener's own handling.
 */
package app.category

import ads.listener.AdLogListener
import com.applovin.mediation.MaxAd

class SearchAdListener(private val owner: SearchFragment) : AdLogListener() {

    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        owner.showInterstitialAd()
    }
}

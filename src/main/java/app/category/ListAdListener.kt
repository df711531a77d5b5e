/*
 * Passes the loaded callback to TypeListFragment.showInterstitialAd after AdLogListener's own
 * handling, so the interstitial appears as soon as it loads.
 */
package app.category

import ads.listener.AdLogListener
import com.applovin.mediation.MaxAd

/**
 * Top-level interstitial listener used by [TypeListFragment].
 */
class ListAdListener(private val owner: TypeListFragment) : AdLogListener() {

    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        owner.showInterstitialAd()
    }
}

/*
 * Shows the wrapped MaxAdView once its ad has loaded, leaving every other callback to the base
 * listener.
 */
package home.ui

import ads.listener.EmptyAdViewListener
import androidx.core.view.isVisible
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

class AdLoadListener(val adView: MaxAdView) : EmptyAdViewListener() {
    override fun onAdLoaded(ad: MaxAd?) {
        adView.isVisible = true
    }
}

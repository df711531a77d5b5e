/*
 * Gives every MaxAdViewAdListener callback an empty body, so a subclass supplies at most
 * onAdLoaded, the only method left open. All the others are final and ignore their events,
 * including load and display failures.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

open class EmptyAdViewListener : MaxAdViewAdListener {

    final override fun onAdExpanded(ad: MaxAd?) {
    }

    final override fun onAdCollapsed(ad: MaxAd?) {
    }

    override fun onAdLoaded(ad: MaxAd?) {
    }

    final override fun onAdDisplayed(ad: MaxAd?) {
    }

    final override fun onAdHidden(ad: MaxAd?) {
    }

    final override fun onAdClicked(ad: MaxAd?) {
    }

    final override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    final override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    }
}

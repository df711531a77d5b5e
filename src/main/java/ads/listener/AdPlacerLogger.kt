/*
 * Logs MaxAdPlacer events: the position for loads and removals, and the ad's waterfall for clicks
 * and paid revenue.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.blankj.utilcode.util.LogUtils

class AdPlacerLogger : MaxAdPlacer.Listener {

    /**
     * The position is the value the placer passes in, logged unchanged.
     */
    override fun onAdLoaded(position: Int) {
        LogUtils.d(position)
    }

    override fun onAdRemoved(position: Int) {
        LogUtils.d(position)
    }

    override fun onAdClicked(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

}

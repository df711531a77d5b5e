/*
 * Logs every MaxAdListener callback through LogUtils debug output, mostly the ad's waterfall;
 * subclasses may override any callback except onAdClicked, which is final.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.blankj.utilcode.util.LogUtils

open class AdLogListener : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

    override fun onAdHidden(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

    final override fun onAdClicked(ad: MaxAd?) {
        LogUtils.d(ad?.waterfall)
    }

    /**
     * A failed load has no ad object, so the unit id, the error and the error's waterfall are
     * logged instead.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        LogUtils.d(adUnitId, error, error?.waterfall)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        LogUtils.d(ad, error, error?.waterfall)
    }
}

package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.blankj.utilcode.util.c

open class AdLogListener : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

    override fun onAdHidden(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

    final override fun onAdClicked(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        c.d(adUnitId, error, error?.waterfall)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        c.d(ad, error, error?.waterfall)
    }
}

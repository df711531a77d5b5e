package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.blankj.utilcode.util.c

class AdPlacerLogger : MaxAdPlacer.Listener {

    override fun onAdLoaded(position: Int) {
        c.d(position)
    }

    override fun onAdRemoved(position: Int) {
        c.d(position)
    }

    override fun onAdClicked(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        c.d(ad?.waterfall)
    }

}

package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.blankj.utilcode.util.c

open class RewardedAdLogListener : MaxRewardedAdListener {

    final override fun onAdLoaded(ad: MaxAd?) {
        c.d(ad)
    }

    final override fun onAdDisplayed(ad: MaxAd?) {
        c.d(ad)
    }

    final override fun onAdHidden(ad: MaxAd?) {
        c.d(ad)
    }

    final override fun onAdClicked(ad: MaxAd?) {
        c.d(ad)
    }

    final override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        c.d(adUnitId, error, error?.waterfall)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        c.d(ad, error)
    }

    final override fun onRewardedVideoStarted(ad: MaxAd?) {
        c.d(ad)
    }

    final override fun onRewardedVideoCompleted(ad: MaxAd?) {
        c.d(ad)
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        c.d(ad, reward)
    }
}

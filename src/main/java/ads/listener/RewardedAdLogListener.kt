/*
 * Logs each rewarded-ad callback through LogUtils. Only onAdDisplayFailed and onUserRewarded can
 * be overridden, so a subclass can react to a failed show or grant the reward while the other
 * events stay fixed as logging.
 */
package ads.listener

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.blankj.utilcode.util.LogUtils

open class RewardedAdLogListener : MaxRewardedAdListener {

    final override fun onAdLoaded(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    final override fun onAdDisplayed(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    final override fun onAdHidden(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    final override fun onAdClicked(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    /**
     * This is the one callback that also logs the error's waterfall; there is no ad to log, only
     * the unit id.
     */
    final override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        LogUtils.d(adUnitId, error, error?.waterfall)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        LogUtils.d(ad, error)
    }

    final override fun onRewardedVideoStarted(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    final override fun onRewardedVideoCompleted(ad: MaxAd?) {
        LogUtils.d(ad)
    }

    /**
     * An override replaces this logging of the ad and the reward unless it calls super.
     */
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        LogUtils.d(ad, reward)
    }
}

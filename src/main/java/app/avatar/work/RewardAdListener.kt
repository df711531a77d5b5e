/*
 * Submits the face swap once the user earns the reward; a display failure shows a toast and
 * nothing is submitted.
 */
package app.avatar.work

import ads.listener.RewardedAdLogListener
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward

class RewardAdListener(private val fragment: VideoWorkFragment) : RewardedAdLogListener() {
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        super.onAdDisplayFailed(ad, error)
        fragment.showToast(fragment.getString(R.string.ad_display_ad_failed))
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        super.onUserRewarded(ad, reward)
        fragment.submitFaceSwap()
    }
}

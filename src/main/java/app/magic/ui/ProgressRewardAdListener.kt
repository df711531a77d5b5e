/*
 * Reacts to the rewarded ad shown from MagicProgressFragment. A reward hides the ad button and
 * raises progressStep to 10, matching the ads-removed state, while a display failure shows a
 * toast.
 */
package app.magic.ui

import android.view.View
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import ads.listener.RewardedAdLogListener

class ProgressRewardAdListener(
    private val fragment: MagicProgressFragment
) : RewardedAdLogListener() {
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        super.onUserRewarded(ad, reward)
        fragment.binding.button.visibility = View.GONE
        fragment.progressStep = 10
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        super.onAdDisplayFailed(ad, error)
        fragment.showToast(fragment.getString(R.string.ad_display_ad_failed))
    }
}

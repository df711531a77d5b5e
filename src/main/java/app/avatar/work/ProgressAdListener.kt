/*
 * Handles the rewarded ad on the progress page: a display failure shows a toast, and a reward
 * speeds up the progress ticks.
 */
package app.avatar.work

import ads.listener.RewardedAdLogListener
import android.view.View
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward

class ProgressAdListener(private val owner: WorkProgressFragment) : RewardedAdLogListener() {
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        super.onAdDisplayFailed(ad, error)
        owner.showToast(owner.getString(R.string.ad_display_ad_failed))
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        super.onUserRewarded(ad, reward)
        // The speed-up button is hidden so that only one reward is offered; step 3 makes each
        // updateProgress tick add 3 instead of 1.
        owner.binding!!.primaryButton.visibility = View.GONE
        owner.step = 3
    }
}

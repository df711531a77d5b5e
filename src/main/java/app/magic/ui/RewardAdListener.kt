/*
 * Completes the ad gate of Magic3DPreviewFragment. When the user earns the reward, it sets
 * adRewarded so later taps skip the gate, then starts generation at once; a display failure only
 * shows a toast.
 */
package app.magic.ui

import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import ads.listener.RewardedAdLogListener

class RewardAdListener(
    private val fragment: Magic3DPreviewFragment
) : RewardedAdLogListener() {
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        super.onUserRewarded(ad, reward)
        fragment.adRewarded = true
        fragment.proceedWithGeneration()
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        super.onAdDisplayFailed(ad, error)
        fragment.showToast(fragment.getString(R.string.ad_display_ad_failed))
    }
}

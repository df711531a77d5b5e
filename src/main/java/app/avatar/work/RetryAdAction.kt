/*
 * Handles the retry choice after an ad failure: it shows a ready ad, skips straight to submission
 * for ad-free users, or loads a new ad.
 */
package app.avatar.work

import android.os.Bundle
import com.welratro.android.R
import com.tencent.bugly.crashreport.CrashReport
import dialog.DialogActionCallback

class RetryAdAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onRetry() {
        if (fragment.rewardedAd?.isReady == true) {
            fragment.showRewardedAd()
        } else {
            fragment.showToastRes(R.string.ad_load_ad_failed)
            CrashReport.postCatchedException(Throwable("加载广告失败：制作提交"))
            if (fragment.refreshAdFree()) {
                fragment.submitFaceSwap()
            } else {
                fragment.rewardedAd?.loadAd()
            }
        }
    }

    /**
     * The submit button leads to the VIP page, not to a retry.
     */
    override fun onSubmit(args: Bundle?) {
        fragment.openVipPage()
    }

    override fun onCancel() {
    }
}

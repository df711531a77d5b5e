/*
 * Answers the SwapVipDialog for Magic3DPreviewFragment: submit opens the VIP page, and retry shows
 * the preloaded rewarded ad or a load-failure toast.
 */
package app.magic.ui

import android.os.Bundle
import com.welratro.android.R
import dialog.DialogActionCallback

class RewardAdDialogCallback(
    private val fragment: Magic3DPreviewFragment
) : DialogActionCallback {
    override fun onSubmit(extras: Bundle?) {
        fragment.openVipPage()
    }

    override fun onCancel() = Unit

    override fun onRetry() {
        val adReady = fragment.rewardedAd?.isReady == true
        if (!adReady) {
            fragment.showToastRes(R.string.ad_load_ad_failed)
        } else {
            fragment.showRewardedAd()
        }
    }
}

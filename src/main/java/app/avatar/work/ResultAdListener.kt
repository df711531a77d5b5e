package app.avatar.work

import ads.listener.AdLogListener
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class ResultAdListener(private val owner: WorkResultFragment) : AdLogListener() {
    override fun onAdHidden(ad: MaxAd?) {
        super.onAdHidden(ad)
        // The flag is set first. With the unlock tip still shown the lock view is applied again;
        // otherwise the save resumes with the pending share choice.
        owner.adDismissed = true
        if (owner.shareDialog?.isVisible == true) {
            owner.loadPreview()
        } else {
            owner.saveResult(owner.pendingShare)
        }
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // A load failure only shows a toast; nothing is saved here.
        super.onAdLoadFailed(adUnitId, error)
        owner.showToastRes(R.string.ad_load_ad_failed)
    }
}

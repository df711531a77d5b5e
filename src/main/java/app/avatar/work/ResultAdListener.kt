package app.avatar.work

import ads.listener.AdLogListener
import com.welratro.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class ResultAdListener(private val owner: WorkResultFragment) : AdLogListener() {
    override fun onAdHidden(ad: MaxAd?) {
        super.onAdHidden(ad)
        // The flag is set before the save, and the pending share choice is passed on.
        owner.adDismissed = true
        owner.saveResult(owner.pendingShare)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // A load failure only shows a toast; nothing is saved here.
        super.onAdLoadFailed(adUnitId, error)
        owner.showToastRes(R.string.ad_load_ad_failed)
    }
}

/*
 * Shows the fragment's interstitial as soon as an ad finishes loading, after the base listener has
 * handled the event.
 */
package app.avatar.work

import ads.listener.AdLogListener
import com.applovin.mediation.MaxAd

class AvatarAdListener(private val fragment: VideoWorkFragment) : AdLogListener() {
    override fun onAdLoaded(ad: MaxAd?) {
        super.onAdLoaded(ad)
        fragment.showInterstitialAd()
    }
}

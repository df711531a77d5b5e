package androidx.camera.core

import app.config.AdRequestFactory
import app.magic.ui.SingleAdListener
import app.magic.ui.TrickSingleFragment

/**
 * App lambda merged under a library package name, posted by TrickSingleFragment 5 s after its
 * views are set up: kind 7 loads the page's interstitial (unit 7, as the cartoon page does) and
 * shows it once loaded (SingleAdListener).
 */
class b0_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            7 -> {
                val fragment = d as TrickSingleFragment
                fragment.loadInterstitialAd(
                    AdRequestFactory.getAdUnitId(7),
                    SingleAdListener(fragment)
                )
                fragment.ensureInterstitialLoaded()
            }
        }
    }
}

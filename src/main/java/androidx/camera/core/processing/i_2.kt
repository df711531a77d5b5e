/*
 * Runs one deferred action per integer kind against a single stored target. Kinds 1 and 3 always
 * throw. Kinds 0, 2 and the default call into the target's own class, and kind 4 requests an
 * interstitial ad for a cartoon fragment.
 */
package androidx.camera.core.processing

import app.config.AdRequestFactory
import com.unity3d.services.ads.operation.show.ShowOperationState
import app.magic.ui.CartoonAdListener
import app.magic.ui.CartoonFragment

class i_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            0 -> SettableSurface.c(d as SettableSurface)
            // DelayMetCommandHandler's and SphericalGLSurfaceView's lambdas are library-internal
            // (not exposed by the served libraries); the app never posts these kinds.
            1 -> throw UnsupportedOperationException("DelayMetCommandHandler lambda is library-internal")
            2 -> (d as com.applovin.exoplayer2.ui.f_2).b()
            3 -> throw UnsupportedOperationException("SphericalGLSurfaceView lambda is library-internal")
            4 -> {
                val fragment = d as CartoonFragment
                // The load is requested with the ad unit from AdRequestFactory and a listener
                // bound to the same fragment, and ensureInterstitialLoaded() runs only after the
                // request has been issued.
                fragment.loadInterstitialAd(
                    AdRequestFactory.getAdUnitId(7),
                    CartoonAdListener(fragment)
                )
                fragment.ensureInterstitialLoaded()
            }

            else -> ShowOperationState.c(d as ShowOperationState)
        }
    }
}

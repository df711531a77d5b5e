package androidx.camera.core.imagecapture

import app.base.BaseVmFragment
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import resource.ResourceEmitter
import app.category.TaggedObserver

// Shared runnable; kind selects which wrapped action runs on target.
class RunnableHolder(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Kinds 0 to 6 each expect their own target type. Every other kind, negatives included,
        // treats the target as a BiddingBaseManager.
        when (kind) {
            // Kinds 0 to 4 are lambdas internal to camera-core, core, room and material (not exposed
            // by the served libraries); the app never posts them.
            0 -> throw UnsupportedOperationException("TakePictureManager lambda is library-internal")
            1 -> throw UnsupportedOperationException("ContentLoadingProgressBar lambda is library-internal")
            2 -> throw UnsupportedOperationException("AutoCloser lambda is library-internal")
            3 -> throw UnsupportedOperationException("RoomTrackingLiveData lambda is library-internal")
            4 -> throw UnsupportedOperationException("SearchView lambda is library-internal")
            5 -> {
                val emitter = target as ResourceEmitter
                // Each run adds emitter.source() again with a fresh observer tagged 2.
                emitter.mediator.addSource(emitter.source(), TaggedObserver(emitter, 2))
            }
            6 -> {
                val fragment = target as BaseVmFragment<*, *>

                // If there is no interstitial ad, nothing loads and no error is raised.
                fragment.interstitialAd?.loadAd()
            }
            else -> BiddingBaseManager.a(target as BiddingBaseManager)
        }
    }
}

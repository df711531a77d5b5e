package androidx.camera.core.imagecapture

import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.AutoCloser
import androidx.room.RoomTrackingLiveData
import app.base.BaseVmFragment
import com.google.android.material.search.SearchView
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
            0 -> TakePictureManager.b(target as TakePictureManager)
            1 -> ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)
            2 -> AutoCloser.b(target as AutoCloser)
            3 -> RoomTrackingLiveData.a(target as RoomTrackingLiveData)
            4 -> (target as SearchView).d()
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

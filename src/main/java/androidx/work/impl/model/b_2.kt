/*
 * Implements many single-method callback interfaces in one class, where the constructor's c_3
 * picks a branch in the methods that have several behaviours and is ignored by the rest. Each
 * instance is built for one role, so only the method matching its c_3 gives the intended result,
 * and a branching method called with another kind either throws or falls through to its default
 * branch.
 */
package androidx.work.impl.model

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import animation.AnimationHelper
import com.welratro.android.service.AppFirebaseMessagingService
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.e.f.d
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.h_2
import com.blankj.utilcode.util.LogUtils
import com.facebook.internal.r_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import feature.FeatureModels
import feature.FeatureTask
import sdk.FacebookLoginManager
import storage.LockTimeoutException
import ui.listeners.LoadMoreListener

class b_2(val c_3: Int) : Function<Any?, Any?>, OnCompleteListener<Any?>,
    g_2.a_2, h_2<Any?>, com.applovin.exoplayer2.g.e.g_2.a_2,
    r_2.a_2, LoadMoreListener.Transform<Any?, Any?>, Bundleable.Creator<Bundleable>,
    Id3Decoder.FramePredicate, AnimationHelper.UpdateListener {

    /**
     * Ignores c_3 and returns t's c() result, so an argument of any other type throws
     * ClassCastException.
     */
    override fun accept(t: Any?) = (t as com.applovin.exoplayer2.d.g_2.a_2).c()

    override fun updateTranslation(valueAnimator: ValueAnimator, view: View) {
        // Expects the animator to produce Float values; the current value becomes the view's
        // horizontal offset.
        view.translationX = valueAnimator.animatedValue as Float
    }

    override fun fromBundle_2(bundle: Bundle?): g_2 = am.b(bundle)

    override fun onComplete(task: Task<Any?>) {
        val flags: Int = AppFirebaseMessagingService.NO_FLAGS
        // Only a successful task is logged; a failed one is passed over without any action.
        if (task.isSuccessful) {
            LogUtils.d("subscribeToTopic")
        }
    }

    /**
     * Kind 0 maps a list of WorkInfoPojo through WORK_INFO_MAPPER; any other kind treats the input
     * as a cause and throws LockTimeoutException instead of returning.
     */
    override fun apply(intent: Any?) = when (c_3) {
        0 -> WorkSpec.WORK_INFO_MAPPER.apply(intent as List<WorkSpec.WorkInfoPojo>?)
        else -> {
            val format = LoadMoreListener.DEFAULT_FORMAT
            throw LockTimeoutException("Timed out while trying to acquire the lock.", intent as Throwable?)
        }
    }

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int) =
        when (c_3) {
            // Kind 4 returns d.f's answer for the same five arguments; other kinds throw.
            4 -> d.f(majorVersion, id0, id1, id2, id3)
            // Mp3Extractor's frame predicate is library-internal (not exposed by the served
            // ExoPlayer); the app never builds this kind.
            else -> throw UnsupportedOperationException("Mp3Extractor predicate is library-internal")
        }

    override fun b(enabled: Boolean) {
        // Kind 5 sets featureEnabled only when enabled; other kinds, when enabled, submit
        // FeatureTask(0) to the executor and catch any exception from getting or using it, so a
        // failed submission is dropped.
        when (c_3) {
            5 -> if (enabled) {
                FacebookLoginManager.featureEnabled = true
            } else {
                FacebookLoginManager.INSTANCE
            }
            else -> if (enabled) {
                val models = FeatureModels.INSTANCE
                try {
                    FacebookLoginManager.getExecutor().execute(FeatureTask(0))
                } catch (e: Exception) {
                    FacebookLoginManager.INSTANCE
                }
            }
        }
    }

    /**
     * Kind 8 decodes a ClippingConfiguration; every other value, including kinds meant for other
     * interfaces, decodes a TrackSelectionOverride.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (c_3) {
        8 -> MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle)
        else -> TrackSelectionOverride.CREATOR.fromBundle(bundle)
    }
}

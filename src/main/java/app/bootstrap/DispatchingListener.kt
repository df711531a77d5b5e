/*
 * One class serves several unrelated callback interfaces, and the constructor's type code picks
 * the branch in b and fromBundle. onComplete logs only when the task succeeds, as for the topic
 * subscription that passes type 0. b either sets an SDK flag or rebuilds the shared
 * RestrictiveDataRules lists from fetched settings JSON. onUpdate moves a view vertically along an
 * animator.
 */
package app.bootstrap

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import anim.ViewAnimationHelper
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.h_2
import com.blankj.utilcode.util.LogUtils
import com.facebook.internal.r_2
import com.facebook.internal.x_2
import com.facebook.internal.z0_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import restrictive.RestrictiveDataRules
import sdk.SdkSettings

class DispatchingListener(val type: Int) : OnCompleteListener<Any>,
        g_2.a_2, r_2.a_2,
        h_2<com.applovin.exoplayer2.d.g_2.a_2>, Bundleable.Creator<Bundleable>, ViewAnimationHelper.UpdateListener {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            LogUtils.d("subscribeToTopic")
        }
    }

    override fun accept(o: com.applovin.exoplayer2.d.g_2.a_2) {
        o.a()
    }

    /**
     * With type 3 the flag only feeds SdkSettings; any other type, when enabled, switches
     * restrictive rules on and rebuilds them.
     */
    override fun b(enabled: Boolean) {
        if (type == 3) {
            if (enabled) {
                SdkSettings.featureEnabled = true
            } else {
                SdkSettings.instance
            }
            return
        }
        if (!enabled) return
        RestrictiveDataRules.enabled = true
        // Reload the restrictive parameter rules from the fetched app settings.
        try {
            val transformedEvents = x_2.f(SdkSettings.getAppId(), false)
                ?: return
            val transformedSettings = transformedEvents.o
            if (transformedSettings.isNullOrEmpty()) {
                return
            }
            // Malformed JSON throws here, into the outer catch, and also leaves the old lists
            // untouched.
            val transformedJson = JSONObject(transformedSettings)
            val rules = RestrictiveDataRules.rules
            try {
                // Both lists are cleared first so keys absent from the new settings don't linger;
                // a failure later in the loop leaves them partly refilled.
                rules.clear()
                RestrictiveDataRules.processEventNames.clear()
                val keys = transformedJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val JSONObject = transformedJson.getJSONObject(key)
                    if (JSONObject != null) {
                        val restSetting = JSONObject.optJSONObject("restrictive_param")
                        val EventTransformation = HashMap<String, Any>()
                        var eventTransformation = RestrictiveDataRules.Rule(key, EventTransformation)
                        if (restSetting != null) {
                            val iT = z0_2.i(restSetting)
                            eventTransformation.params = iT
                            // Only entries with restrictive_param become rules; a key can still
                            // join processEventNames without one.
                            rules.add(eventTransformation)
                        }
                        if (JSONObject.has("process_event_name")) {
                            RestrictiveDataRules.processEventNames.add(key)
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
        } catch (ignored: Exception) {
            return
        }
    }

    override fun fromBundle_2(bundle: Bundle): g_2 =
        an.a_2.b(bundle)

    override fun onUpdate(animator: ValueAnimator, view: View) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        view.translationY = animator.animatedValue as Float
    }

    override fun fromBundle(bundle: Bundle): Bundleable =
        when (type) {
            // Type 5 restores a live configuration; every other type restores track selection
            // parameters.
            5 -> MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle)
            else -> TrackSelectionParameters.fromBundle(bundle)
        }
}

/*
 * Adapts one target object to seven callback interfaces, so whichever callback fires decides what
 * target must be. It may be a pending future, a fragment, a string, an OkHttp event listener, a
 * DRM session manager or a Firebase Messaging instance. Each callback casts target and either
 * returns it or calls into it. No state is held besides target. A wrong type fails with
 * ClassCastException only when that callback runs.
 */
package androidx.camera.core.impl.utils.futures

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welratro.android.ui.page.MainActivity
import com.welratro.android.ui.widget.TitleActionView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.facebook.internal.r_2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import concurrent.PendingFuture
import app.avatar.me.CreationPreviewFragment
import app.avatar.me.CreationTrickFragment
import okhttp3.Call
import okhttp3.EventListener
import push.SubscriptionSync
import report.ErrorReport
import app.crash.ReportFiles
import app.avatar.work.WorkResultFragment

// Shared listener object; the callback that is invoked decides how target is used.
class ListenerHolder(val target: Any,) :
        CallbackToFutureAdapter.Resolver<Any>,
        r_2.a_2,
        DrmSessionManagerProvider,
        OnSuccessListener<Any>,
        OnItemClickListener,
        TitleActionView.OnRightIconClickListener,
        EventListener.Factory {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // The completer is tied to target's outcome through Futures.propagate. The returned string
        // only labels the adapter's future, for example in its toString.
        Futures.propagate(target as PendingFuture<Any>, completer)
        return "nonCancellationPropagating[$target]"
    }

    /**
     * Clicking the right title icon switches the main screen to the swap tab.
     */
    override fun onClick() {
        (target as WorkResultFragment).openMainTab(MainActivity.Tab.SWAP)
    }

    override fun b(enabled: Boolean) {
        // The cast checks that target is a String and smart-casts it for building the ErrorReport
        // below.
        target as String

        if (enabled) {
            try {
                with(ErrorReport(target)) {
                    // Nothing is written when enabled is false or when fileErrorReport or ad is
                    // null. Otherwise the report's toString is written under its key.
                    if (fileErrorReport != null && ad != null) ReportFiles.write(key, toString())
                }
            } catch (e: Exception) {
                // A report that cannot be saved is dropped.
            }
        }
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same listener instance, so events from all calls reach one object.
        return target as EventListener
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // The same manager is returned for every media item, whatever its DRM configuration.
        return target as DrmSessionManager
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(target as CreationTrickFragment) {
            // The position indexes the fragment's adapter and must be within its items.
            val item = this.adapter.getItem(position)
            // The preview page gets the fragment's trickType and the clicked item.
            openPage(CreationPreviewFragment(trickType, item))
        }
    }

    override fun onSuccess(task: Any) {
        val messaging = target as FirebaseMessaging
        val subscriber = task as SubscriptionSync
        // An explicit setting wins; otherwise the app's default data collection setting is used.
        val enabled = messaging.isAutoInitEnabled
        // Sync starts only when isAutoInitEnabled reads true. Otherwise the success result is
        // ignored.
        if (enabled) subscriber.startSync()
    }
}

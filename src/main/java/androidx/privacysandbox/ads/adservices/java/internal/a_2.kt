/*
 * Bundles four callback roles in one object whose d and e payloads are cast to whatever each
 * callback needs, and c chooses a behaviour only in invoke. A caller must pass payload types that
 * match the interface it registers the object under, or the casts fail with ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.model.ReportType
import async.DeferredValue
import com.applovin.exoplayer2.a.b_2
import com.applovin.exoplayer2.c.e_2
import com.applovin.exoplayer2.l.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.util.ListenerSet
import dialog.ReportDialog

class a_2(
    val c: Int,
    val d: Any,
    val e: Any
) : CallbackToFutureAdapter.Resolver<Any>, p_2.a_2,
    ListenerSet.Event<Any>, OnItemClickListener {

    /**
     * Ignores c and returns whatever CoroutineAdapterKt.a gives for d as a DeferredValue, e and
     * the completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return CoroutineAdapterKt.a(d as DeferredValue, e, completer)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialog = d as ReportDialog
        val reportAdapter = e as ReportDialog.ReportAdapter
        // The dialog is dismissed whether or not a listener is set; a listener, if present, then
        // gets the clicked ReportType's id under the "data" key.
        dialog.dismissAllowingStateLoss()
        dialog.listener?.onSubmit(Bundle().apply {
            putInt("data", (reportAdapter.getItem(position) as ReportType).id)
        })
    }

    override fun invoke(listener: Any) {
        // Only c == 1 forwards d, e and the listener; any other value throws.
        when (c) {
            1 -> com.applovin.exoplayer2.a.a_2.j0(
                d as b_2.a_2,
                e as e_2, listener as b_2
            )
            // DefaultAnalyticsCollector's lambda is library-internal (not exposed by the served
            // ExoPlayer); the app never builds this kind.
            else -> throw UnsupportedOperationException("DefaultAnalyticsCollector lambda is library-internal")
        }
    }
}

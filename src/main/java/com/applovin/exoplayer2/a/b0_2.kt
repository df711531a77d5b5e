/*
 * Packs an integer kind c and two untyped captured values, so one object can serve both as a list
 * item-click listener and as a ListenerSet event. onItemClick reads d and e as a ContentAdapter
 * and a WorkResultFragment, while invoke casts them to other types chosen by c. The caller must
 * therefore store values whose runtime types fit the role used, or the cast throws
 * ClassCastException.
 */
package com.applovin.exoplayer2.a

import android.view.View
import com.applovin.exoplayer2.an
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.util.ListenerSet
import w7.ContentAdapter
import creation.MaterialDetail
import app.avatar.work.VideoWorkFragment
import app.avatar.work.WorkResultFragment

class b0_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event<Any>, OnItemClickListener {
    /**
     * Looks up the tapped MaterialDetail by position in the stored ContentAdapter, not the adapter
     * argument. It opens a VideoWorkFragment built from the item's id and the item, then finishes
     * the hosting activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val contentAdapter = d as ContentAdapter
        val fragment = e as WorkResultFragment
        val item = contentAdapter.getItem(position) as MaterialDetail
        fragment.openInActivity(VideoWorkFragment(item.id, item))
        fragment.requireActivity().finish()
    }

    override fun invoke(obj: Any) {
        // Only kind 0 is handled; it passes d, e and the event target obj to a_2.u in that order,
        // and any other c throws.
        when (c) {
            0 -> a_2.u(
                d as b_2.a_2,
                e as an.a_2,
                obj as b_2
            )

            // DefaultAnalyticsCollector's lambda is library-internal (not exposed by the served
            // ExoPlayer); the app never builds this kind.
            else -> throw UnsupportedOperationException("DefaultAnalyticsCollector lambda is library-internal")
        }
    }
}

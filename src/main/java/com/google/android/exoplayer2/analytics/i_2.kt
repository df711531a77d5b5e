/*
 * Turns a row click into navigation: the click position picks a MaterialDetail from d's
 * ContentAdapter, and c's TypeListFragment opens a VideoWorkFragment for that material's id.
 */
package com.google.android.exoplayer2.analytics

import android.view.View
import app.avatar.work.VideoWorkFragment
import app.category.TypeListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import creation.MaterialDetail
import w7.ContentAdapter

/** Type-list item click without ads (counterpart of n_2): opens the material's face-swap page. */
class i_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both casts throw ClassCastException at click time if the constructor was given objects
        // of other types.
        val fragment = c as TypeListFragment
        val contentAdapter = d as ContentAdapter
        val item = contentAdapter.getItem(position) as MaterialDetail
        fragment.openInActivity(VideoWorkFragment(item.id))
    }
}

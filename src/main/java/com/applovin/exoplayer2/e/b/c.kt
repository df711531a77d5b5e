/*
 * Several unrelated callbacks share one class that casts the stored target d to whatever type each
 * callback needs, so d must match the callback that is invoked.
 */
package com.applovin.exoplayer2.e.b

import android.view.View
import base.PageNavigator
import com.welratro.android.ui.widget.TitleActionView
import com.applovin.exoplayer2.e.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.facebook.login.s_2
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import me.MaterialListFragment
import tasks.TaskRelay
import app.avatar.work.VideoWorkFragment

// Shared listener: [d] is the wrapped target, [c] selects the converter used in timeUsToTargetTime.
class c(  @JvmField val d: Any,  @JvmField val c: Int) : com.applovin.exoplayer2.e.a_2.d,  s_2.c, OnCompleteListener<Any?>,   OnItemClickListener, TitleActionView.OnRightIconClickListener {

    override fun onClick() {
        PageNavigator.finish()
    }

    override fun onComplete(task: Task<Any?>) {
        (d as TaskRelay.Entry).source.trySetResult(null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the fragment's own materialAdapter, not the adapter passed in, and
        // the chosen item's id opens a VideoWorkFragment.
        val item = ((d as MaterialListFragment).materialAdapter.getItem(position))
        (d as MaterialListFragment).startFragment(VideoWorkFragment(item.id))
    }

    fun  timeUsToTargetTime( timeUs: Long): Long {
        // Any c other than 0 uses FLAC sample numbering: for example, 1,000,000 us at 44100 Hz
        // gives sample 44100.
        return if (c == 0) (d as p_2).a(timeUs) else (d as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}

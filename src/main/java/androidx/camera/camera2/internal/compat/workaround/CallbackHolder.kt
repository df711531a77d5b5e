/*
 * Routes several unrelated callbacks through one object, and the callback that fires decides what
 * target must be. An item click branches on kind. The completer callback, the task-completion
 * callback and the item clicks all cast target to the type they need, so a mismatch throws
 * ClassCastException only when that callback runs. The attribution callback ignores target and
 * only logs.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.avatar.me.CreationsFragment
import app.avatar.me.CreationTrickFragment
import dialog.AlbumPhotoLastImgDialog
import dialog.DialogActionCallback
import org.json.JSONException
import org.json.JSONObject
import push.WakeIntentHelper
import app.category.SwapFragment
import app.avatar.work.VideoWorkFragment

// Shared callback object; kind selects which item click action runs.
class CallbackHolder(
    val target: Any,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any>,
    OnAttributionChangedListener,
    OnCompleteListener<Any>,
    OnItemClickListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        // Target must be a WaitForRepeatingRequestStart. It and the completer are handed on, and
        // the result is returned unchanged as the adapter's tag.
        return WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
    }

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        // Only checks that the install referrer parses as JSON; the result is not kept.
        try {
            attribution.fbInstallReferrer?.let { JSONObject(it) }
        } catch (e: JSONException) {
            val message = e.message!!
            LogUtils.d("example", message)
        }
        // The attribution is logged whether or not the referrer parsed, and also when the referrer
        // is null.
        LogUtils.d(attribution)
    }

    override fun onComplete(task: Task<Any>) {
        // Target must be an Intent. The task's result and success are never read, so this runs
        // after a failed task too.
        WakeIntentHelper.complete(target as Intent)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val dialog = target as AlbumPhotoLastImgDialog
                // The dialog is dismissed before the listener hears of the click. Allowing state
                // loss lets it close even after its host has saved state.
                dialog.dismissAllowingStateLoss()
                val listener: DialogActionCallback? = dialog.listener
                if (listener != null) {
                    val bundle = Bundle()
                    // Clicking the third row, for example, sends 2 under the key "data".
                    bundle.putInt("data", position)
                    listener.onSubmit(bundle)
                }
            }

            4 -> {
                val fragment = target as CreationsFragment
                // Only the position is passed to the new page, not the clicked item.
                fragment.openPage(CreationTrickFragment(position))
            }

            else -> {
                val fragment = target as SwapFragment
                // Every kind other than 3 or 4 lands here, 0 included. The position indexes the
                // swap adapter, and the item's id opens the page.
                fragment.openPage(VideoWorkFragment(fragment.swapAdapter.getItem(position).id))
            }
        }
    }
}

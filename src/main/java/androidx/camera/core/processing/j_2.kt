/*
 * Carries one deferred action per integer kind for a single target, which run() casts to the type
 * that kind expects. The kinds release a surface use count, start a constraint-tracking worker,
 * run a task under an upload scheduler's guard, and finish a successful contribution. Kind 1
 * always throws.
 */
package androidx.camera.core.processing

import android.app.Activity
import androidx.camera.core.impl.DeferrableSurface
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.welratro.android.R
import com.dordabex.common.ui.contribute.ContributeActivity
import contribute.ContributeDialogCallback
import dialog.ContributeUnderReviewDialog
import app.ui.listeners.ListenerAdapter
import upload.UploadScheduler

class j_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            0 -> (d as DeferrableSurface).decrementUseCount()
            // DelayMetCommandHandler's lambda is library-internal (not exposed by the served
            // work-runtime); the app never posts this kind.
            1 -> throw UnsupportedOperationException("DelayMetCommandHandler lambda is library-internal")
            2 -> (d as ConstraintTrackingWorker).startWork()
            3 -> {
                val fragment = d as UploadScheduler
                // The adapter wraps the scheduler itself and is handed to the scheduler's guard,
                // so it runs through runGuarded rather than being invoked here directly.
                val task = ListenerAdapter(fragment, 1)
                fragment.guard.runGuarded(task)
            }

            else -> {
                val activity = d as ContributeActivity
                // The success toast is shown on both paths below.
                activity.showToastRes(R.string.common_success)
                // When from is 0 the user stays on the screen behind an under-review dialog; any
                // other value returns RESULT_OK to the caller and closes the activity.
                if (activity.from == 0) {
                    ContributeUnderReviewDialog(ContributeDialogCallback(activity))
                        .showDialog(activity.supportFragmentManager, null)
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}

/*
 * Holds one deferred action chosen by an integer kind. The constructor stores a target and the
 * kind, and run() casts the target to the type that kind expects before calling the matching
 * helper or doing the work inline. Kind 6 reschedules itself. While the fragment's activity passes
 * a check, it enqueues a poll request through a shared ApiClient that is created on first use,
 * then posts a fresh b_2 of the same kind. The private helpers walk a Context's wrapper chain to
 * find its Activity, including the platform DecorContext case, which is read by reflection.
 */
package androidx.camera.core.processing

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.AutoCloser
import androidx.room.QueryInterceptorStatement
import api.ApiClient
import callback.ApiCallback
import app.category.SwapFragment
import com.welratro.android.ui.widget.ImageLoopScrollFrameLayout
import com.google.android.material.search.a_2
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import handler.ResponseHandler
import java.lang.ref.WeakReference

class b_2(
    target: Any,
    kind: Int
) : Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 6 falls to the else branch, which
     * expects an IUnityAdsTokenListener.
     */
    @JvmField
    val c: Int = kind

    /**
     * Each branch casts this to its own expected type, so a target that does not match c throws
     * ClassCastException when run() executes.
     */
    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            0 -> DefaultSurfaceProcessor.f(d as DefaultSurfaceProcessor)
            1 -> ContentLoadingProgressBar.b(d as ContentLoadingProgressBar)
            2 -> AutoCloser.a(d as AutoCloser)
            3 -> QueryInterceptorStatement.a(d as QueryInterceptorStatement)
            4 -> ImageLoopScrollFrameLayout.runScrollLoop(d as ImageLoopScrollFrameLayout)
            5 -> {
                val listener = d as com.google.android.material.search.e_2
                // The returned set gets a listener wrapping the same target before start() is
                // called, so the listener is attached before the set begins.
                val set = listener.c(true)
                set.addListener(a_2(listener))
                set.start()
            }

            6 -> {
                val fragment = d as SwapFragment
                // May be null when no Activity is reachable from the fragment's context; the check
                // on the next line then decides whether anything happens.
                val activity = fragment.mContext.findActivity()
                if (com.blankj.utilcode.util.a_2.b(activity)) {
                    // The check and the assignment happen under the Analytics class lock, so runs
                    // of this branch create at most one ApiClient and reuse Analytics.instance
                    // afterwards.
                    val api: ApiClient = synchronized(Analytics::class.java) {
                        if (Analytics.instance == null) {
                            Analytics.instance = ApiClient(com.blankj.utilcode.util.i_2.a())
                        }
                        Analytics.instance!!
                    }
                    api.service.poll().enqueue(ApiCallback(ResponseHandler()))
                    // Posting a new b_2 of kind 6 repeats the poll every 60,000 ms while the
                    // activity keeps passing the check; once it fails, nothing is reposted and the
                    // chain stops.
                    fragment.postDelayed(b_2(fragment, 6), 60_000L)
                }
            }

            else -> UnityAdsImplementation.a(d as IUnityAdsTokenListener)
        }
    }

    // Unwraps ContextWrappers until an Activity is found; stops when the chain ends or repeats
    private fun Context.findActivity(): Activity? {
        var ctx: Context? = this
        val visited = ArrayList<Context>()
        var activity: Activity? = null
        while (true) {
            // A context that is not a ContextWrapper ends the search with no activity.
            if (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    activity = ctx
                } else {
                    // If a DecorContext yields its Activity the loop breaks with it; otherwise the
                    // wrapper is recorded and the search moves on to its base context.
                    activity = decorActivity(ctx)
                    if (activity == null) {
                        visited += ctx
                        ctx = ctx.baseContext
                        // The visited list stops cycles: a null base context or one already seen
                        // ends the loop with activity still null.
                        if (ctx != null && !visited.contains(ctx)) {
                            continue
                        }
                    }
                }
            }
            break
        }

        // A found Activity is dropped unless it passes the same check run() uses, so callers get
        // either null or a checked Activity.
        if (!com.blankj.utilcode.util.a_2.b(activity)) {
            activity = null
        }
        return activity
    }

    // DecorContext keeps its Activity in a private weak reference
    private fun decorActivity(ctx: Context): Activity? {
        // Matching by class name avoids linking against the hidden platform class; any other
        // context returns null at once.
        if (ctx.javaClass.name != "com.android.internal.policy.DecorContext") return null
        try {
            val field = ctx.javaClass.getDeclaredField("mActivityContext")
            field.isAccessible = true
            // A missing field, a value that is not a WeakReference or a failed cast lands in the
            // catch and yields null, and a cleared reference also gives null.
            return (field[ctx] as WeakReference<*>).get() as Activity?
        } catch (e: Exception) {
            return null
        }
    }

}

package androidx.camera.core.processing

import android.content.Intent
import androidx.fragment.app.Fragment
import com.welratro.android.ui.page.MainActivity
import com.applovin.exoplayer2.a.a_2
import com.blankj.utilcode.util.ToastUtils
import com.facebook.internal.u_2
import com.safedk.android.utils.Logger
import app.listeners.LoginFragment

/**
 * Runs one action chosen by kind. Any kind above 9 treats d as a String and shows it as a toast.
 */
class h_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            0 -> (d as SettableSurface).decrementUseCount()
            // Lambdas of Room and WorkManager on members the served libraries do not expose (Room's
            // QueryInterceptorDatabase is internal); the app never posts these kinds.
            1 -> throw UnsupportedOperationException("QueryInterceptorDatabase lambda is library-internal")
            2 -> throw UnsupportedOperationException("DelayMetCommandHandler lambda is library-internal")
            3 -> {
                val fragment = d as LoginFragment
                // MainActivity is launched before the hosting activity is finished.
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
                    fragment,
                    Intent(
                        fragment.mContext,
                        MainActivity::class.java
                    )
                )
                fragment.requireActivity().finish()
            }

            4 -> a_2.b0(d as a_2)
            5 -> com.applovin.exoplayer2.m.a.i_2.a(d as com.applovin.exoplayer2.m.a.i_2)
            6 -> com.applovin.exoplayer2.ui.f_2.u(d as com.applovin.exoplayer2.ui.f_2)
            // A BaseRecyclerViewAdapterHelper lambda on a member the served library does not expose.
            7 -> throw UnsupportedOperationException("BaseLoadMoreModule lambda is library-internal")
            8 -> {
                val runOnUiThreadExecutor = d as u_2.a_2
                runOnUiThreadExecutor.a()
            }

            // An ExoPlayer HLS lambda on a package-private class; the app never posts this kind.
            9 -> throw UnsupportedOperationException("HlsSampleStreamWrapper lambda is library-internal")
            else -> {
                val str = d as String
                ToastUtils.showShort(str)
            }
        }
    }

    companion object {
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}

/*
 * Runs one of three deferred actions chosen by an integer kind, casting up to three stored
 * arguments to the types that kind expects. Kind 0 always throws, kind 1 forwards its three
 * arguments to a static helper, and every other kind completes a pending login request and falls
 * back to an error report.
 */
package androidx.camera.core.processing

import android.os.Bundle
import com.facebook.login.s_2
import sdk.SdkException

class e_2(
    target: Any,
    secondArg: Any,
    kind: Int,
    thirdArg: Any
) : Runnable {
    /**
     * 0 throws, 1 takes the exoplayer helper path, and any other value takes the login path with
     * d, e and f cast as shown there.
     */
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    @JvmField
    val e: Any = secondArg

    @JvmField
    val f: Any = thirdArg

    override fun run() {
        when (c) {
            // InternalImageProcessor's lambda is library-internal (not exposed by the served
            // camera-core); the app never posts this kind.
            0 -> throw UnsupportedOperationException("InternalImageProcessor lambda is library-internal")

            1 -> {
                val osSDKAdListener = d as com.applovin.exoplayer2.d.g_2.a_2
                val appLovinAd = e as com.applovin.exoplayer2.d.g_2
                val th = f as Exception
                com.applovin.exoplayer2.d.g_2.a_2.a(osSDKAdListener, appLovinAd, th)
            }

            else -> {
                val loginManager = d as com.facebook.login.b_2
                val pendingRequest = e as s_2.d
                val extras = f as Bundle

                // An SdkException from either call sends the pending request to x() with null
                // extras and the exception in place of the success result.
                try {
                    loginManager.s(extras, pendingRequest)
                    loginManager.x(pendingRequest, extras, null)
                } catch (exception: SdkException) {
                    loginManager.x(pendingRequest, null, exception)
                }
            }
        }
    }
}

package androidx.camera.core.processing

import androidx.camera.core.SurfaceRequest
import com.facebook.appevents.a_2
import com.facebook.appevents.f_2
import com.facebook.appevents.w_2
import com.facebook.appevents.x_2

/**
 * Runs one of several actions chosen by c. d and e must have the types that case casts them to, or
 * run throws ClassCastException.
 */
class p_2(
    val c: Int,
    val d: Any,
    val e: Any
) : Runnable {

    override fun run() {
        when (c) {
            0 -> (d as SurfaceProcessorWithExecutor).processor.onInputSurface(e as SurfaceRequest)
            // FragmentStrictMode's and the audio dispatcher's lambdas are library-internal (not
            // exposed by the served libraries); the app never posts these kinds.
            1 -> throw UnsupportedOperationException("FragmentStrictMode lambda is library-internal")
            2 -> com.applovin.exoplayer2.b.g_2.a_2.d(d as com.applovin.exoplayer2.b.g_2.a_2, e as Exception)
            3 -> {
                val accessTokenAppId = d as a_2
                val appEvents = e as x_2
                val tag: String = com.facebook.appevents.j_2.a
                val value = com.facebook.appevents.k_2.a
                // Reading the store, adding the batch and writing it back all hold one class lock,
                // so two runs of this case cannot lose each other's additions.
                synchronized(com.facebook.appevents.k_2::class.java) {
                    val store: w_2 = f_2.a()
                    // Take the pending events and leave an empty list in their place
                    val temp = synchronized(appEvents) {
                        val events = appEvents.c
                        appEvents.c = ArrayList()
                        events
                    }
                    store.a(accessTokenAppId, temp)
                    f_2.b(store)
                }
            }
            else -> throw UnsupportedOperationException("AudioRendererEventListener lambda is library-internal")
        }
    }
}

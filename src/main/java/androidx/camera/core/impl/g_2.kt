package androidx.camera.core.impl

import com.welratro.android.ui.page.login.SplashActivity

/**
 * App lambda merged under a library package name: kind 2 is the splash's no-user path; with no
 * signed-in user the app still opens (the Me tab offers sign-in).
 */
class g_2(
    target: Any,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            2 -> (d as SplashActivity).openNextScreen()
        }
    }
}

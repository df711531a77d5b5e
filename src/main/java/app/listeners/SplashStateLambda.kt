/*
 * Reacts to login info on the splash screen. Non-null info sets isNavigating, and the flag then
 * picks which task to post after 1000 ms.
 */
package app.listeners

import app.login.model.LoginInfo
import com.welratro.android.ui.page.login.SplashActivity

class SplashStateLambda(val activity: SplashActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val info = it as LoginInfo?
        if (info != null) {
            activity.isNavigating = true
        }
        // The flag may already be true from an earlier call, so a null value can still open the
        // next screen.
        if (activity.isNavigating) activity.handler.postDelayed(SwitchRunnable(activity, 0), 1000)
        else activity.handler.postDelayed(androidx.camera.core.impl.g_2(activity, 2), 1000)
    }
}

/*
 * Handles the result of loading the base setting on the splash screen. The status ordinal plus one
 * picks the branch, so ordinal 0 means success and ordinal 1 means error. On success a non-null
 * setting is saved as JSON under "base_setting", and a task is posted on the activity handler
 * after 500 ms. On error a task is posted on the root view after 2000 ms. Any other status does
 * nothing.
 */
package app.listeners

import app.data.resource.Resource
import app.model.BaseSetting
import app.settings.AppSettings
import com.welratro.android.ui.page.login.SplashActivity
import com.blankj.utilcode.util.GsonUtils

class AuthStateLambda(val activity: SplashActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast throws ClassCastException unless the value is a Resource.
        val resource = it as Resource<*>
        // status: 1 success, 2 error
        val status = resource.status.ordinal + 1
        if (status == 1) {
            val setting = resource.data as BaseSetting?
            if(setting != null) {
                AppSettings.getInstance()
                AppSettings.store.put("base_setting", GsonUtils.toJson(setting))
            }
            activity.handler.postDelayed(androidx.camera.core.processing.o(activity, 1), 500)
        } else if (status == 2) {
            activity.rootView.postDelayed(androidx.activity.a_2(activity, 3), 2000)
        }
    }
}

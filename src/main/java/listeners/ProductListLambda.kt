package listeners

import app.config.AdRequestFactory
import app.data.resource.Resource
import app.model.AdSetting
import com.welratro.android.ui.page.login.SplashActivity
import typing.ResourceStatus

/**
 * Result of api/ad/ad-key on the splash: on success the ad keys are stored for
 * AdRequestFactory's lookups by ad position.
 */
class ProductListLambda(val activity: SplashActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val resource = it as Resource<*>
        if (resource.status == ResourceStatus.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            val list = resource.data as List<AdSetting>?
            if (list != null) {
                AdRequestFactory.setAdKeys(list)
            }
        }
    }
}

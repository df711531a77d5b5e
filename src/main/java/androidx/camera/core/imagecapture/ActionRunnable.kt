package androidx.camera.core.imagecapture

import android.graphics.drawable.Drawable
import androidx.camera.core.ImageCapture
import cache.ImageCacheManager
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import app.avatar.me.MeFragment
import app.listeners.LoginFragment
import app.data.resource.Resource
import app.magic.ui.TrickSingleFragment

// Shared runnable taking two values; kind selects which wrapped action runs.
class ActionRunnable(
    val kind: Int,
    val target: Any,
    val arg: Any,
) : Runnable {

    override fun run() {
        val data = arg

        // The kind fixes both casts, so target and arg must match the branch. Any kind above 4
        // expects a BiddingBaseManager with BiddingSignals.
        when (kind) {
            // Lambdas of camera-core and Room on members the served libraries do not expose (Room's
            // TransactionExecutor is internal); the app never posts these kinds.
            0 -> throw UnsupportedOperationException("TakePictureRequest lambda is library-internal")
            1 -> throw UnsupportedOperationException("TransactionExecutor lambda is library-internal")
            2 -> {
                val fragment = target as LoginFragment
                data as Resource<*>
                // The error's message is shown; a null message shows nothing.
                fragment.showToast(data.message)
            }
            3 -> {
                val fragment = target as MeFragment
                data as Resource<*>
                fragment.showToast(data.message)
            }
            4 -> {
                val fragment = target as TrickSingleFragment
                data as Drawable
                // The cache key comes from fragment.type, so type 2 gives "trick_2". Fragments of
                // the same type share one key.
                ImageCacheManager.getInstance().put("trick_${fragment.type}", data)
            }
            else -> BiddingBaseManager.c(target as BiddingBaseManager, data as BiddingSignals)
        }
    }
}

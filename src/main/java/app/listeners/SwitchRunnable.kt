package app.listeners

import android.media.MediaCodec
import app.magic.ui.MagicProgressFragment
import app.databinding.AdProgressBinding
import com.welratro.android.ui.page.login.SplashActivity
import com.welratro.android.ui.widget.MyImageView
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.services.banners.BannerView

/**
 * Runs one of five actions chosen by code. holder must have the type that code expects, or the
 * cast throws ClassCastException.
 */
class SwitchRunnable(val holder: Any?, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val activity = holder as SplashActivity
                activity.openNextScreen()
            }

            1 -> {
                (holder as MediaCodec).start()
            }

            2 -> {
                val messaging = holder as FirebaseMessaging
                val autoInit = messaging.g
                // Both reads happen under a lock on their own object. A non-null autoInit.c always
                // takes precedence over the app-wide value.
                val enabled = synchronized(autoInit) {
                    autoInit.a()
                    autoInit.c ?: run {
                        // fall back to the app-wide data collection setting
                        val app = messaging.a
                        app.a()
                        val storage = app.g.get()
                        synchronized(storage) {
                            storage.b
                        }
                    }
                }
                // d() runs only when the resolved setting is true.
                if (enabled) {
                    messaging.d()
                }
            }

            3 -> {
                val fragment = holder as MagicProgressFragment
                val binding = fragment.binding as AdProgressBinding
                val url = fragment.mCurrentStyle.getPreviewUrl()
                MyImageView.loadImage(binding.image, url)
                // The preview loads first, then the fragment's stored progress is reapplied.
                fragment.updateProgress(fragment.progress)
            }

            else -> {
                // Any code outside 0 to 3 treats holder as a BannerView.
                BannerView.a(holder as BannerView)
            }
        }
    }
}

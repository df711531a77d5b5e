/*
 * A Runnable whose code decides what run does with holder, casting holder to the type that case
 * needs. Code 0 opens the splash activity's next screen, code 1 starts a MediaCodec and code 2
 * throws. Code 3 loads the current style's preview into the image and reapplies the stored
 * progress. Any other code passes holder to BannerView.a. A holder of the wrong type throws
 * ClassCastException.
 */
package app.listeners

import android.media.MediaCodec
import app.magic.ui.MagicProgressFragment
import app.databinding.AdProgressBinding
import com.welratro.android.ui.page.login.SplashActivity
import com.welratro.android.ui.widget.MyImageView
import com.unity3d.services.banners.BannerView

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
                // FirebaseMessaging's own auto-init step, on members of its internals that the
                // Firebase stand-in does not have; the app never posts this kind.
                throw UnsupportedOperationException("FirebaseMessaging auto-init is library-internal")
            }

            3 -> {
                val fragment = holder as MagicProgressFragment
                // A binding of any other type throws here, before the image is loaded.
                val binding = fragment.binding as AdProgressBinding
                val url = fragment.mCurrentStyle.getPreviewUrl()
                MyImageView.loadImage(binding.image, url)
                fragment.updateProgress(fragment.progress)
            }

            else -> {
                BannerView.a(holder as BannerView)
            }
        }
    }
}

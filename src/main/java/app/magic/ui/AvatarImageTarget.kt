/*
 * Glide target for TrickSingleFragment's avatar: when the image is ready it is shown in the host's
 * ivAvatar, then passed with the host to an ActionRunnable run on TaskExecutor's executor.
 */
package app.magic.ui

import ads.listener.TaskExecutor
import android.graphics.drawable.Drawable
import androidx.camera.core.imagecapture.ActionRunnable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AvatarImageTarget(private val host: TrickSingleFragment) : CustomTarget<Drawable>() {
    override fun onLoadStarted(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        host.binding!!.ivAvatar.setImageDrawable(resource)
        TaskExecutor.getInstance()
        TaskExecutor.executor.execute(ActionRunnable(4, host, resource))
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}

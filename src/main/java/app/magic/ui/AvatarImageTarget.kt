package app.magic.ui

import ads.listener.TaskExecutor
import android.graphics.drawable.Drawable
import androidx.camera.core.imagecapture.ActionRunnable
import target.ImageTarget
import transition.ImageTransition

class AvatarImageTarget(private val host: TrickSingleFragment) : ImageTarget<Drawable>() {
    override fun onLoadStarted(placeholder: Drawable?) {

    }

    /**
     * Shows the loaded cover at once, then hands it with the host to a task on the shared
     * executor.
     */
    override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
        host.binding!!.ivAvatar.setImageDrawable(resource)
        TaskExecutor.getInstance()
        TaskExecutor.executor.execute(ActionRunnable(4, host, resource))
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}

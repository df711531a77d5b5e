package androidx.camera.camera2.internal

import app.base.BaseActivity
import app.data.resource.Resource

/**
 * App lambda merged under a library package name: kind 4 toasts the error message of a Resource
 * on the activity once its loading dialog is gone.
 */
class i_2(
    kind: Int,
    target: Any,
    arg: Any?
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    @JvmField
    val e: Any? = arg

    override fun run() {
        when (c) {
            4 -> (d as BaseActivity).showToast((e as Resource<*>).message)
        }
    }
}

package androidx.camera.camera2.interop

import app.base.BaseFragment

/**
 * App lambda merged under a library package name: kind 6 toasts the message on the fragment
 * once its loading dialog is gone (BaseFragment.dismissLoadingWithMessage).
 */
class h_2(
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
            6 -> (d as BaseFragment).showToast(e as String?)
        }
    }
}

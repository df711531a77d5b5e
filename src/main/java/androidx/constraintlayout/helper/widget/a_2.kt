package androidx.constraintlayout.helper.widget

import com.blankj.utilcode.util.ToastUtils

/**
 * App lambda merged under a library package name: kind 3 shows d (a String) as a short toast
 * (BaseFragment.showToast).
 */
class a_2(
    target: Any?,
    kind: Int
) : Runnable {
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any? = target

    override fun run() {
        when (c) {
            3 -> ToastUtils.showShort(d as String?)
        }
    }
}

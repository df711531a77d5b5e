package androidx.camera.core.impl

import com.welratro.android.ui.widget.TitleActionView

/**
 * App lambda merged under a library package name: a title bar back listener that holds the page
 * (d_3) whose back action replaces the default one (see app.listeners.ViewClickListener kind 1).
 */
class h_2(
    target: Any,
    kind: Int
) : TitleActionView.OnBackClickListener {
    @JvmField
    val c: Int = kind

    @JvmField
    val d_3: Any = target
}

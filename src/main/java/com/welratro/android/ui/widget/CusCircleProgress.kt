package com.welratro.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The circular progress view of the progress layout (bound by CircleProgressBinding2).
 */
class CusCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

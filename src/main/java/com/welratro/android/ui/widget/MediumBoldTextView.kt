package com.welratro.android.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view drawn a little heavier than normal weight (a thin stroke around the glyphs).
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.8f
    }
}

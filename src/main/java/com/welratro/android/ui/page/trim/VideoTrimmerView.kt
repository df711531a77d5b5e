package com.welratro.android.ui.page.trim

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The trimmer view of the video trim page (activity_video_trim, bound by VideoTrimBinding).
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

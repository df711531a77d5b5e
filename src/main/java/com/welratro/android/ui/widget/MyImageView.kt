package com.welratro.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * An image view, and the app's one image loader (Glide) for URLs and local paths.
 */
class MyImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            loadImage(view, url, false, 0)
        }

        /**
         * circle crops to a circle; otherwise a positive radius (dp) rounds the corners.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, circle: Boolean, radius: Int) {
            val request = Glide.with(view).load(url)
            when {
                circle -> request.circleCrop()
                radius > 0 -> request.transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius.toFloat())))
                else -> request
            }.into(view)
        }
    }
}

/*
 * Draws one bitmap tiled along a single axis and scrolls it in an endless loop inside a
 * FrameLayout. The constructors read styled attributes once. onSizeChanged, or applyBitmap, scales
 * the drawable's bitmap to the view's cross-axis size and works out tileCount. onDraw places the
 * first tile at scrollOffset and tileCount more tiles behind it. While running, each draw posts
 * scrollRunnable, which lowers scrollOffset by speed and calls invalidate, so drawing and ticking
 * drive each other. setScrollOrientation resets the offset and rebuilds the scaled bitmap for the
 * new axis.
 */
package com.welratro.android.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import com.welratro.android.R

class ImageLoopScrollFrameLayout : FrameLayout {
    /**
     * Number of tiles drawn after the first one, computed as view length / tile length + 1; a view
     * 1000 px long with 300 px tiles gives 1000/300 + 1 = 4.
     */
    private var tileCount = 0

    /**
     * Shift in pixels along the scroll axis; it starts at 0 and only moves negative between resets
     * in scrollRunnable.
     */
    private var scrollOffset = 0f
    /**
     * Pixels moved per tick; readAttributes multiplies this 0.5 base by an integer attribute
     * (default 3, giving 1.5), and setSpeed replaces it.
     */
    private var speed = 0.5f
    private var running = false
    /**
     * Values 0 and 1 scroll on the vertical axis, 2 and 3 on the horizontal one; this decides
     * which bitmap side is scaled and which translate component moves.
     */
    private var orientation = 0

    @ColorInt
    private var backgroundColor = 0
    private var sourceDrawable: Drawable? = null
    /**
     * Stays null until onSizeChanged or applyBitmap builds it, and onDraw draws nothing and posts
     * no tick while it is null.
     */
    private var scaledBitmap: Bitmap? = null
    private lateinit var paint: Paint
    private lateinit var matrix: Matrix

    /**
     * One scroll tick; it dereferences scaledBitmap with !!, which holds because onDraw posts it
     * only after its null check and applyBitmap only after assigning the bitmap.
     */
    private val scrollRunnable = Runnable {
        // 是否为垂直方向
        val vertical = orientation == 0 || orientation == 1
        val dimension = if (vertical) scaledBitmap!!.height else scaledBitmap!!.width
        // Wraps once a whole tile has passed: with 300 px tiles, an offset of -300 resets to 0
        // before the next subtraction.
        if (scrollOffset + dimension <= 0) {
            scrollOffset = 0f
        }
        scrollOffset -= speed
        invalidate()
    }

    constructor(context: Context) : super(context) {
        readAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs, defStyle)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.imageLoopScroll, defStyle, 0
        )
        val loopCount = a.getInteger(3, 3)
        orientation = a.getInteger(2, 0)
        // Speed still holds its 0.5 initial value here, so the attribute acts as a multiplier
        // rather than a replacement.
        speed *= loopCount.toFloat()
        sourceDrawable = a.getDrawable(4)
        running = a.getBoolean(0, true)
        backgroundColor = a.getColor(1, 0x0)
        a.recycle()

        // A ViewGroup skips onDraw by default, and the whole scrolling loop is started from
        // onDraw.
        setWillNotDraw(false)
        paint = Paint()
        matrix = Matrix()
    }

    /**
     * 将图像缩放到宽或高等于当前视图宽或高
     */
    private fun scaleToFit(source: Bitmap): Bitmap {
        val originWidth = source.width
        val originHeight = source.height
        val newWidth: Int
        val newHeight: Int
        if (orientation == 0 || orientation == 1) {
            newWidth = measuredWidth
            // Integer math truncates: a 540x300 bitmap in a 1080 px wide view becomes 1080x600;
            // createScaledBitmap rejects a zero size, so a measured view is needed.
            newHeight = newWidth * originHeight / originWidth
        } else {
            newHeight = measuredHeight
            newWidth = newHeight * originWidth / originHeight
        }
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = scaledBitmap ?: return

        val tileSize = if (orientation == 0 || orientation == 1) {
            bitmap.height
        } else {
            bitmap.width
        }
        // When the offset equals minus one tile length, the first tile lies wholly outside the
        // view and is not drawn.
        if (scrollOffset + tileSize != 0f) {
            matrix.reset()
            when (orientation) {
                0 -> {
                    // 竖直向下
                    matrix.postTranslate(0f, scrollOffset)
                }
                1 -> {
                    // 竖直向上
                    matrix.postTranslate(
                        0f,
                        (measuredHeight - tileSize).toFloat() - scrollOffset
                    )
                }
                2 -> {
                    // 水平向右
                    matrix.postTranslate(scrollOffset, 0f)
                }
                3 -> {
                    // 水平向左
                    matrix.postTranslate(
                        (measuredWidth - tileSize).toFloat() - scrollOffset,
                        0f
                    )
                }
            }
            canvas.drawBitmap(bitmap, matrix, paint)
        }
        // The extra tiles are drawn only if the first tile ends before the view's far edge.
        var firstTileShort = if ((orientation == 0 || orientation == 1)) {
            tileSize + scrollOffset < measuredHeight
        } else {
            tileSize + scrollOffset < measuredWidth
        }

        if (firstTileShort) {
            for (i in 0..<tileCount) {
                matrix.reset()
                when (orientation) {
                    0 -> {
                        // 竖直向下
                        matrix.postTranslate(0f, scrollOffset + (i + 1) * tileSize)
                    }
                    1 -> {
                        // 竖直向上
                        matrix.postTranslate(
                            0f,
                            measuredHeight - (i + 2) * tileSize - scrollOffset
                        )
                    }
                    2 -> {
                        // 水平向右
                        matrix.postTranslate(scrollOffset + (i + 1) * tileSize, 0f)
                    }
                    3 -> {
                        // 水平向左
                        matrix.postTranslate(
                            measuredWidth - (i + 2) * tileSize - scrollOffset,
                            0f
                        )
                    }
                }
                canvas.drawBitmap(bitmap, matrix, paint)
            }
        }
        // A zero color skips the fill.
        if (backgroundColor != 0x0) {
            canvas.drawColor(backgroundColor)
        }

        if (running) {
            // Schedules the next tick 5 ms later, and the tick's invalidate leads to the next
            // onDraw, so the loop keeps going while running is true.
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The scaled bitmap is built for a visible, non-empty view with a bitmap source, and
        // rebuilt when the view's size changes.
        if (sourceDrawable is BitmapDrawable &&
            visibility != View.GONE &&
            w != 0 &&
            h != 0 &&
            (scaledBitmap == null || w != oldw || h != oldh)
        ) {
            val drawable = sourceDrawable as BitmapDrawable
            val source = drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
            scaledBitmap = scaleToFit(source)
            if (orientation == 0 || orientation == 1) {
                // Same count rule as applyBitmap: the view length divided by the tile length, plus
                // one tile.
                tileCount = measuredHeight / scaledBitmap!!.height + 1
            } else if (orientation == 2 || orientation == 3) {
                tileCount = measuredWidth / scaledBitmap!!.width + 1
            }
            if (!source.isRecycled) {
                source.isRecycled
                System.gc()
            }
        }
    }

    /**
     * 将图像平铺到当前视图，并在有必要的情况允许滚动
     */
    private fun applyBitmap(source: Bitmap) {
        // Pauses the tick loop while the bitmap is rebuilt so scrollRunnable cannot run against a
        // half-updated state.
        val wasRunning = running
        if (wasRunning && running) {
            running = false
            handler.removeCallbacks(scrollRunnable)
        }
        // ARGB_8888 keeps the alpha channel, so transparent areas of the image are preserved.
        val converted = if (source.config !== Bitmap.Config.ARGB_8888) {
            source.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            source
        }
        // Like onSizeChanged, this scales to the current measured size.
        scaledBitmap = scaleToFit(converted)

        val tileSize = if (orientation == 0 || orientation == 1)
            scaledBitmap!!.height
        else
            scaledBitmap!!.width
        val viewDimension = if (orientation == 0 || orientation == 1)
            measuredHeight
        else
            measuredWidth
        tileCount = viewDimension / tileSize + 1

        if (!source.isRecycled) {
            source.isRecycled
            System.gc()
        }
        if (!converted.isRecycled) {
            converted.isRecycled
            System.gc()
        }
        // Running was cleared above, so this restarts ticking exactly when the loop was running on
        // entry.
        if (wasRunning && (scaledBitmap == null || !running)) {
            running = true
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    fun setScrollOrientation(newOrientation: Int) {
        // An offset from the old axis would not fit the new one, so scrolling restarts at zero.
        scrollOffset = 0f
        orientation = newOrientation
        // Before the first bitmap is built, only the orientation is stored, and onSizeChanged
        // later scales for it.
        if (scaledBitmap != null) {
            if (sourceDrawable != null && sourceDrawable is BitmapDrawable) {
                // It rebuilds from the drawable's own bitmap when that is still usable, and
                // otherwise rescales the current scaled bitmap.
                val sourceBitmap = (sourceDrawable as BitmapDrawable).bitmap
                if (!sourceBitmap.isRecycled) {
                    applyBitmap(sourceBitmap)
                    return
                }
            }
            applyBitmap(scaledBitmap!!)
        }
    }

    fun setSpeed(speed: Int) {
        // Uses the same 0.5 base as the attribute path: setSpeed(4) gives 2 px per tick, and it
        // replaces any attribute multiplier.
        this.speed = 0.5f * speed
    }
}

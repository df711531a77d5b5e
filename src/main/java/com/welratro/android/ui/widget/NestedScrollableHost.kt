/*
 * Sits around one child inside a ViewPager2 and decides, gesture by gesture, whether the pager or
 * the child gets touch moves. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and acts
 * only if the child can scroll along the pager's axis. On DOWN it stores the touch point and stops
 * ancestors from intercepting. On MOVE past touch slop it lets ancestors intercept again if the
 * gesture runs across the pager axis or the child cannot scroll further that way. The host never
 * intercepts itself; it only returns the superclass result.
 */
package com.welratro.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL

import kotlin.math.abs
import kotlin.math.sign

/**
 * 解决 ViewPager2  嵌套嵌套滑动
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    /**
     * Touch position at ACTION_DOWN; each MOVE distance is measured from it.
     */
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    /**
     * Only the first child is consulted for scrollability.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * 获取最内部as Viewpager
     **/
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the parent chain past non-ViewPager2 views and returns null when it reaches the
        // top without finding one.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = (v.parent) as? View
        }
        return v as? ViewPager2
    }

    /**
     * 确认是否允许某个方向的滑动
     **/
    private fun canScrollInDirection(delta: Float, orientation: Int): Boolean {
        // A finger moving by a positive delta asks about scrolling in the negative direction: dx =
        // +20 checks canScrollHorizontally(-1).
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * 处理滑动事件嵌套滑冲突
     **/
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager() ?: return super.onInterceptTouchEvent(ev)
        // If the child cannot scroll either way along the pager's axis, interception is left to
        // the default behavior.
        if (!canScrollInDirection(-1f, parentViewPager.orientation) &&
            !canScrollInDirection(1f, parentViewPager.orientation)
        )
            return super.onInterceptTouchEvent(ev)

        val orientation: Int = parentViewPager.orientation
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = ev.x - downX
            val dy: Float = ev.y - downY
            val isHorizontal = orientation == ORIENTATION_HORIZONTAL
            // Movement along the pager's axis counts half, so in a horizontal pager dx = 30, dy =
            // 20 gives 15 against 20 and is treated as a cross-axis gesture.
            val scaledDx =
                abs(dx) * (if (isHorizontal) .5f else 1f)
            val scaledDy =
                abs(dy) * (if (isHorizontal) 1f else .5f)
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isHorizontal == (scaledDy > scaledDx)) {
                    // 手势方向与 ViewPager2 方向垂直，允许父布局拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (canScrollInDirection(if (isHorizontal) dx else dy, orientation)) {
                    // 子视图仍可滚动，禁止父布局拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

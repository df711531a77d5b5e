/*
 * Draws its text turned a quarter turn by measuring with the width and height specs swapped and
 * rotating the canvas before drawing the text layout. The direction is fixed in the constructor:
 * bottom vertical gravity gives counter-clockwise drawing, reading bottom to top, with that
 * gravity rewritten to top; any other gravity gives clockwise drawing.
 */
package com.welratro.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    public final boolean rotateClockwise;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int gravity = getGravity();

        // For example BOTTOM|LEFT becomes TOP|LEFT and rotateClockwise is false.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotateClockwise = false;
        } else {
            rotateClockwise = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The layout is drawn directly instead of through super.onDraw, so the paint's colour and
        // drawable state are set by hand first.
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());

        textPaint.drawableState = getDrawableState();

        canvas.save();
        if (rotateClockwise) {
            // Moves the origin to the top-right corner before turning 90 degrees so the rotated
            // text stays inside the view.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lays the text out along the view's height, then swaps the results: text measuring 200 by
        // 40 makes the view 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}

/*
 * Draws a spinner of twelve rounded spokes around the center with rising alpha, rotated by an
 * angle that a ValueAnimator updates. start registers this drawable as an update listener and
 * starts the animator. Each update snaps the angle and calls invalidateSelf, which leads to draw,
 * and stop removes the listeners and cancels. The spoke path is cached and rebuilt only when the
 * bounds size changes.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class LoadingDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0;

    public final Path spokes = new Path();

    public final ValueAnimator animator;

    public LoadingDrawable() {
        super();
        // With no interpolator the value rises linearly from 30 to 3600 over ten seconds, close to
        // ten full turns, and then restarts indefinitely.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10_000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Snap to 30 degree steps so the spinner advances one spoke at a time.
        angle = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void start() {
        // The running check keeps a second start from adding this listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            // Listeners are removed before cancel, and start adds this one back, so calling stop
            // and then start resumes updates.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        final float random = w/22f;
        // Example: w = 220 gives a radius of 10, so the spoke spans x = 160 to 220 on the center
        // line: circles at 170 and 210 joined by a rectangle 20 pixels high. Below w = 22 the
        // radius is held at 1.
        final float randomX = Math.max(1f, random);
        if (lastWidth != w || lastHeight != h) {
            spokes.reset();
            final float right = w - randomX;
            final float centerY = h/2f;
            spokes.addCircle(right, centerY, randomX, Path.Direction.CW);
            final float left = w - (randomX * 5);
            spokes.addRect(left, centerY-randomX, right, centerY+randomX, Path.Direction.CW);
            spokes.addCircle(left, centerY, randomX, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(angle, w/2f, h/2f);
        // Rotating by the angle first and then by 30 degrees before each spoke spreads the twelve
        // spokes over the full circle. Alpha runs from 85 at i = 0 to 255 at i = 10; i = 11 gives
        // 272, which is capped.
        for (int i = 0; i < 12; ++i) {
            // Alpha rises with i from 85, capped at 255, so later spokes are drawn more opaque.
            paint.setAlpha(Math.min(255, (i + 5)*17));
            canvas.rotate(30f, w/2f, h/2f);
            canvas.drawPath(spokes, paint);
        }
        canvas.restore();
    }
}

/*
 * Per frame of a value animation, moves d away from c and changes the z of c and d, then requests
 * a redraw. With g=40, h=100 and progress 0.5: c.z = 40 − 0.5·0.25·40 = 35, d.z = (100−40)·0.5 +
 * 40 = 70, and d.y = c.y + 80.
 */
package waterdrop;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waterdrop.WaterDropView;

public final class WaterDropAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final WaterDropView view;

    public WaterDropAnimator(final WaterDropView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes the animator produces float values; any other value type fails this cast.
        float progress = (float) animation.getAnimatedValue();
        int radius = view.g;
        double radiusL = radius;
        float offset = (view.h - radius) * progress;
        float radiusF = radius;

        view.c.z = (float) (radiusL - progress * 0.25 * radiusL);
        view.d.z = offset + radiusF;
        view.d.y = view.c.y + progress * 4.0F * radiusF;

        // postInvalidate is used rather than invalidate, so a redraw can be requested even when
        // the update does not arrive on the UI thread.
        view.postInvalidate();
    }
}

/*
 * Draws an arrow shape filling the bounds with the inherited paint. The path is cached and rebuilt
 * only when the bounds width or height changes.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class HomeIconDrawable extends ColoredDrawable {
    /**
     * Holds the cached size. Because both fields start at 0, zero-size bounds never build the
     * path, so nothing is drawn.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;

    public final Path path = new Path();

    @Override
    public final void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();
        // Example: w = 225 gives a stem width s of 30, and w = 100 gives 3000/225 = 13 by integer
        // division.
        if (lastWidth != w || lastHeight != h) {
            // Downward arrow: the head spans the lower half, the stem runs up to the top edge.
            final int s = w * 30/225;
            path.reset();
            // s2 is s times the sine of 45 degrees, the offset along the head's diagonal edges.
            final float s2 = s*0.707106781f;
            final float centerX = w/2f;
            final float centerY = h/2f;
            path.moveTo(centerX, h);
            path.lineTo(0, centerY);
            path.lineTo(s2, centerY-s2);
            final float halfSize = s/2f;
            final float xLeft = centerX-halfSize;
            final float xRight = centerX+halfSize;
            final float ptBottom = 0.707106781f;
            // For s = 30, 30/0.7071 ≈ 42.4 plus 15 gives yBottom = h − 57.4, where the stem meets
            // the inner edges of the head.
            final float yBottom = h-s/ptBottom-s/2f;
            path.lineTo(xLeft, yBottom);
            path.lineTo(xLeft, 0);
            path.lineTo(xRight, 0);
            path.lineTo(xRight, yBottom);
            path.lineTo(w-s2, centerY-s2);
            path.lineTo(w, centerY);
            path.close();
            lastWidth = w;
            lastHeight = h;
        }
        canvas.drawPath(path, paint);
    }
}

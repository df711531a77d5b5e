/*
 * Keeps one anti-aliased fill Paint for shape drawables. setColor, setAlpha and setColorFilter all
 * change that one paint, which the subclasses draw with, and it starts as opaque gray.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class ColoredDrawable extends Drawable {
    public final Paint paint = new Paint();

    {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // TRANSLUCENT is reported whatever the color is, so callers never treat this drawable as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

// Stand-in for SmartRefreshLayout 1's WaterDropView (header module, not served) that the copied
// waterdrop.WaterDropAnimator animates: g the max circle radius, h the min one, c and d the top
// and bottom circles (x, y, z = radius).
package com.scwang.smartrefresh.header.waterdrop;

import android.content.Context;
import android.view.View;

public class WaterDropView extends View {
    public int g;
    public int h;
    public final Circle c = new Circle();
    public final Circle d = new Circle();

    public WaterDropView(Context context) {
        super(context);
    }

    public static class Circle {
        public float x;
        public float y;
        public float z;
    }
}

// Stand-in for Unity Ads com.unity3d.services.banners.BannerView, as far as the app's merged lambda
// class app.listeners.SwitchRunnable names it (kind 4, a library-only branch): a plain view whose
// static a(view) step does nothing. No ads are shown through Unity.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
    }
}

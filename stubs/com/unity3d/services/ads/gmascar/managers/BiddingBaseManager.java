// Stand-in for a Unity Ads internal (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager)
// that only library branches of the merged lambda classes androidx.camera.core.imagecapture
// .ActionRunnable and .RunnableHolder name; the app never runs those branches. Members as called
// there; they do nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager) {
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}

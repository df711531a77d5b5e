// Stand-in for a Unity Ads internal (com.unity3d.services.ads.gmascar.models.BiddingSignals) that
// only a library branch of the merged lambda class androidx.camera.core.imagecapture.ActionRunnable
// names; the app never runs that branch.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}

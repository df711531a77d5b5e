// Stand-in for AppLovin MAX SDK com.applovin.mediation.ads.MaxRewardedAd: one instance per ad unit
// id; loading always succeeds (onAdLoaded posted on the main Looper); showing a ready ad calls
// onAdDisplayed, onRewardedVideoStarted, onRewardedVideoCompleted, onUserRewarded and then
// onAdHidden, with no screen of its own. No network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.StandInAd;
import com.applovin.impl.mediation.StandInFullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends StandInFullscreenAd<MaxRewardedAdListener> {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    protected void show(StandInAd ad) {
        StandInAd.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
        });
        StandInAd.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, ad);
        });
        StandInAd.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}

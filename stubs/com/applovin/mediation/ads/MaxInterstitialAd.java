// Stand-in for AppLovin MAX SDK com.applovin.mediation.ads.MaxInterstitialAd: loading always
// succeeds (onAdLoaded posted on the main Looper); showing a ready ad calls onAdDisplayed and then
// onAdHidden, with no screen of its own: it prints a line and records the placement instead. No network.
package com.applovin.mediation.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import com.applovin.impl.mediation.StandInAd;
import com.applovin.impl.mediation.StandInFullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInFullscreenAd<MaxAdListener> {
    /** The placements of the interstitials shown, oldest first. */
    public static final List<String> SHOWN = new ArrayList<>();

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    @Override
    public void showAd(String placement) {
        if (isReady()) {
            SHOWN.add(placement);
            System.out.println("== interstitial ad shown: " + placement);
        }
        super.showAd(placement);
    }

    @Override
    protected void show(StandInAd ad) {
        StandInAd.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        StandInAd.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}

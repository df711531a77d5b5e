// Stand-in for AppLovin MAX SDK com.applovin.mediation.ads.MaxInterstitialAd: loading always
// succeeds (onAdLoaded posted on the main Looper); showing a ready ad calls onAdDisplayed and then
// onAdHidden, with no screen of its own. No network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.StandInAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInAd(adUnitId, MaxAdFormat.INTERSTITIAL));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        if (!ready) return;
        ready = false;
        StandInAd ad = new StandInAd(adUnitId, MaxAdFormat.INTERSTITIAL);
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

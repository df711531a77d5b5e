// Part of the AppLovin MAX SDK stand-in: what the interstitial and rewarded ads share. Loading
// always succeeds (onAdLoaded posted on the main Looper); showing a ready ad posts the format's
// callbacks, with no screen of its own. No network.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public abstract class StandInFullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    private final MaxAdFormat format;
    protected L listener;
    protected boolean ready;

    protected StandInFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInAd(adUnitId, format));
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
        show(new StandInAd(adUnitId, format));
    }

    /** Posts the callbacks of showing {@code ad}, onAdHidden last. */
    protected abstract void show(StandInAd ad);
}

// Stand-in for AppLovin MAX SDK com.applovin.mediation.ads.MaxAdView: a real FrameLayout whose
// loadAd() always succeeds (onAdLoaded posted on the main Looper) and shows a plain "Ad" label.
// No network; auto refresh only records its state.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.StandInAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private String placement;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * Extra parameters are stored but never read in this stub, whereas the SDK passes them with
     * the ad request, for example to turn on adaptive banners.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isAutoRefreshRunning() {
        return autoRefresh;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (destroyed) return;
            if (getChildCount() == 0) {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            if (listener != null) listener.onAdLoaded(new StandInAd(adUnitId, adFormat));
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}

// Part of the AppLovin MAX SDK stand-in: the loaded ad and reward handed to listeners, and the
// main-Looper post every MAX callback goes through (the real SDK calls back asynchronously).
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;

public final class StandInAd implements MaxAd, MaxReward {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public Object getWaterfall() {
        return "stand-in waterfall for " + adUnitId;
    }

    @Override
    public String getLabel() {
        return "reward";
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", format=" + format.getLabel() + "}";
    }
}

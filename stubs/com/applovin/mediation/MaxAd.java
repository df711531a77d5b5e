// Stand-in for AppLovin MAX SDK com.applovin.mediation.MaxAd (no ad network is reached).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    /** A text description of the (stand-in) waterfall; the real SDK returns MaxAdWaterfallInfo. */
    Object getWaterfall();
}

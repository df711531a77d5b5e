// Stand-in for AppLovin MAX SDK com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings:
// where native ads go in a list (fixed positions, then one every repeating interval, at most
// maxAdCount).
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.TreeSet;

public class MaxAdPlacerSettings {
    private final String adUnitId;
    private final TreeSet<Integer> fixedPositions = new TreeSet<>();
    private int repeatingInterval;
    private int maxAdCount = 256;
    private int maxPreloadedAdCount = 4;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }

    public TreeSet<Integer> getFixedPositions() {
        return fixedPositions;
    }

    public void setRepeatingInterval(int interval) {
        repeatingInterval = interval;
    }

    public int getRepeatingInterval() {
        return repeatingInterval;
    }

    public void setMaxAdCount(int count) {
        maxAdCount = count;
    }

    public int getMaxAdCount() {
        return maxAdCount;
    }

    /**
     * The placer in this stub never reads this count and makes a view for every ad position at
     * once; the SDK uses it to cap how many ads it preloads.
     */
    public void setMaxPreloadedAdCount(int count) {
        maxPreloadedAdCount = count;
    }

    public int getMaxPreloadedAdCount() {
        return maxPreloadedAdCount;
    }
}

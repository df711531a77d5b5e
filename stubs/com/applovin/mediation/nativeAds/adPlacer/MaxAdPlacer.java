// Stand-in for AppLovin MAX SDK com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer: works out
// which list positions hold native ads (ads always load) and makes their views from the binder.
// No network.
package com.applovin.mediation.nativeAds.adPlacer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.StandInAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MaxAdPlacer {
    public interface Listener {
        void onAdLoaded(int position);

        void onAdRemoved(int position);

        void onAdClicked(MaxAd ad);

        /**
         * This stub never calls onAdRevenuePaid, while the SDK calls it when a native ad it placed
         * pays revenue.
         */
        void onAdRevenuePaid(MaxAd ad);
    }

    private final MaxAdPlacerSettings settings;
    private final Set<Integer> reported = new HashSet<>();
    private MaxNativeAdViewBinder binder;
    private Listener listener;
    private int adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean loaded;
    Runnable onChange;

    public MaxAdPlacer(MaxAdPlacerSettings settings) {
        this.settings = settings;
    }

    public void setNativeAdViewBinder(MaxNativeAdViewBinder binder) {
        this.binder = binder;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
        adWidth = width;
        adHeight = height;
    }

    /** Removes the ads; the list shows content only until ads are loaded again. */
    public void clearAds() {
        loaded = false;
        for (int position : reported) {
            if (listener != null) listener.onAdRemoved(position);
        }
        reported.clear();
        if (onChange != null) onChange.run();
    }

    void setLoaded() {
        loaded = true;
    }

    /** Ad positions for a list of contentCount items: an ad sits only between content items. */
    List<Integer> adPositions(int contentCount) {
        List<Integer> out = new ArrayList<>();
        if (!loaded) return out;
        int last = -1;
        for (int p : settings.getFixedPositions()) {
            if (!place(out, p, contentCount)) return out;
            last = p;
        }
        int interval = settings.getRepeatingInterval();
        if (interval > 0) {
            for (int p = last < 0 ? interval : last + interval; place(out, p, contentCount); p += interval) {
            }
        }
        return out;
    }

    private boolean place(List<Integer> out, int p, int contentCount) {
        if (out.size() >= settings.getMaxAdCount() || p > contentCount + out.size() - 1) return false;
        out.add(p);
        return true;
    }

    /** Tells the listener of ad positions not reported yet. */
    void report(List<Integer> positions) {
        for (int p : positions) {
            if (reported.add(p) && listener != null) listener.onAdLoaded(p);
        }
    }

    View createAdView(ViewGroup parent) {
        View view;
        if (binder != null && binder.layoutResourceId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(binder.layoutResourceId, parent, false);
            // Only the title and body views get text here, and it is fixed text; the SDK fills the
            // views the binder names from the loaded native ad's assets.
            setText(view, binder.titleTextViewId, "Ad");
            setText(view, binder.bodyTextViewId, "Stand-in native ad");
        } else {
            view = new FrameLayout(parent.getContext());
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(adWidth, adHeight));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(new StandInAd(settings.getAdUnitId(), MaxAdFormat.NATIVE));
        });
        return view;
    }

    private static void setText(View root, int id, String text) {
        View v = id == 0 ? null : root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}

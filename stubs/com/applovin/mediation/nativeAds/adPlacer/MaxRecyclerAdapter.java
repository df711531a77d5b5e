// Stand-in for AppLovin MAX SDK com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter: wraps
// the app's RecyclerView adapter and, once loadAds() has run (posted on the main Looper), inserts
// native ad rows at the positions the settings give. No network.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.StandInAd;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_VIEW_TYPE = -0x4d4158;

    private final RecyclerView.Adapter original;
    private final MaxAdPlacer adPlacer;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged();
        }
    };

    // The activity is ignored in this stub; the SDK uses it to load the native ads.
    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter originalAdapter, Activity activity) {
        this.original = originalAdapter;
        this.adPlacer = new MaxAdPlacer(settings);
        original.registerAdapterDataObserver(observer);
        adPlacer.onChange = this::notifyDataSetChanged;
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    public void loadAds() {
        StandInAd.post(() -> {
            adPlacer.setLoaded();
            dataChanged();
        });
    }

    public void destroy() {
        adPlacer.clearAds();
        original.unregisterAdapterDataObserver(observer);
    }

    private void dataChanged() {
        notifyDataSetChanged();
        adPlacer.report(adPlacer.adPositions(original.getItemCount()));
    }

    public boolean isAdPosition(int position) {
        return adPlacer.adPositions(original.getItemCount()).contains(position);
    }

    /** The content adapter's position for a list position (-1 for an ad row). */
    public int getOriginalPosition(int position) {
        List<Integer> ads = adPlacer.adPositions(original.getItemCount());
        if (ads.contains(position)) return -1;
        int before = 0;
        for (int p : ads) if (p < position) before++;
        return position - before;
    }

    @Override
    public int getItemCount() {
        int n = original.getItemCount();
        return n + adPlacer.adPositions(n).size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? AD_VIEW_TYPE : original.getItemViewType(getOriginalPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) return new RecyclerView.ViewHolder(adPlacer.createAdView(parent)) { };
        return original.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows are never bound here and show only the fixed view from createAdView, whereas the
        // SDK renders a loaded native ad into the row.
        if (holder.getItemViewType() != AD_VIEW_TYPE) original.onBindViewHolder(holder, getOriginalPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() != AD_VIEW_TYPE) original.onBindViewHolder(holder, getOriginalPosition(position), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        original.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        original.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != AD_VIEW_TYPE) original.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != AD_VIEW_TYPE) original.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != AD_VIEW_TYPE) original.onViewRecycled(holder);
    }
}

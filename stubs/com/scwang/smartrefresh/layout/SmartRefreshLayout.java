// Stand-in for SmartRefreshLayout 1 com.scwang.smartrefresh.layout.SmartRefreshLayout: a FrameLayout
// that hosts its content. autoRefresh() calls the refresh listener; load-more is asked for by
// autoLoadMore(), or by itself when a hosted RecyclerView is scrolled to its end (auto load-more on);
// finishRefresh / finishLoadMore / finishLoadMoreWithNoMoreData end those states. No pull gesture or
// header/footer views.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.refresh.RefreshFooter;
import ui.refresh.RefreshHost;
import ui.refresh.RefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshHost {
    private RefreshLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (enableAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /**
     * The library plays a header animation before calling onRefresh; this stub calls onRefresh at
     * once, on the caller's thread.
     */
    public boolean autoRefresh() {
        if (refreshing || listener == null) return false;
        refreshing = true;
        noMoreData = false;
        listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (loading || refreshing || noMoreData || !enableLoadMore || listener == null) return false;
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * This stub ignores the success flag and clears the state at once; the library passes the flag
     * to the header's finish step and waits for its finish animation.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }
}

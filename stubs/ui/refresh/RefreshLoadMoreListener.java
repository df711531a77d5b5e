// Stand-in for SmartRefreshLayout 1's listener.OnRefreshLoadMoreListener, under the name the app
// uses (its RefreshHost is SmartRefreshLayout's api.RefreshLayout).
package ui.refresh;

import androidx.annotation.NonNull;

public interface RefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshHost refreshLayout);

    void onLoadMore(@NonNull RefreshHost refreshLayout);
}

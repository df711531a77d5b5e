/*
 * Declares a refresh footer that can be told whether more data remains.
 */
package ui.refresh;

import androidx.annotation.RestrictTo;

/**
 * 刷新底部
 * Refresh FOOTER
 */
public interface RefreshFooter extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}

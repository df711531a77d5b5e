/*
 * Exposes a refresh container's layout view and its optional footer.
 */
package ui.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RefreshHost {
    @NonNull
    ViewGroup getLayout();

    @Nullable
    RefreshFooter getRefreshFooter();
}

/*
 * Connects a static layout with a LinearLayoutCompat root to its superclass. It finds six views by
 * id and hands them on. It binds no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class PlayerAdBinding extends VideoPlayerBinding2 {
    public PlayerAdBinding(@NonNull View root,
                           @Nullable DataBindingComponent parentBinding) {
        // Seven slots: slot 0 the root, and slots 1 to 6 the views listed in sViewsWithIds.
        this(
                parentBinding, root, mapBindings(
                        parentBinding, root, 7,
                        null, sViewsWithIds
                )
        );
    }

    private PlayerAdBinding(DataBindingComponent parentBinding, View root, Object[] boundObjects) {
        // The views reach the superclass in a different order from their slots: slot 5 (btn_ad), 6
        // (btn_home), 3 (iv_face), 2 (player_view), 4 (progressBar), then 1 (top).
        super(
                parentBinding, root, (MaterialButton) boundObjects[5], (MaterialButton) boundObjects[6], (ImageFilterView) boundObjects[3], (StyledPlayerView) boundObjects[2], (ProgressBar) boundObjects[4], (TitleActionView) boundObjects[1]
        );
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) boundObjects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry assigns a view id to its slot in the bound-object array; the first entry uses
        // the imported R class, the same class the other entries name in full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welratro.android.R.id.player_view, 2);
        sViewsWithIds.put(com.welratro.android.R.id.iv_face, 3);
        sViewsWithIds.put(com.welratro.android.R.id.progressBar, 4);
        sViewsWithIds.put(com.welratro.android.R.id.btn_ad, 5);
        sViewsWithIds.put(com.welratro.android.R.id.btn_home, 6);
    }

    @Override

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stays set until executeBindings runs, keeping hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

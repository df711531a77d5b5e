/*
 * Binding for a video result screen with a player view, a title bar, images, buttons, two texts
 * and a list. The constructor maps thirteen ids to slots and hands all thirteen views to
 * PlayerLayoutBinding in that class's constructor order. The root LinearLayoutCompat is only
 * tag-cleared. No expressions are bound, so invalidateAll marks one pass as pending and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.welratro.android.R;

public final class VideoResultBinding extends PlayerLayoutBinding {

    /**
     * Slot numbers run from 1 to 13 in the order listed, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.top, 1);
        viewIds.put(com.welratro.android.R.id.player_view, 2);
        viewIds.put(com.welratro.android.R.id.iv, 3);
        viewIds.put(com.welratro.android.R.id.iv_lock, 4);
        viewIds.put(com.welratro.android.R.id.tv_diy_tip, 5);
        viewIds.put(com.welratro.android.R.id.iv_watermark, 6);
        viewIds.put(com.welratro.android.R.id.btn_remove_watermark, 7);
        viewIds.put(com.welratro.android.R.id.btn_down, 8);
        viewIds.put(com.welratro.android.R.id.btn_redo, 9);
        viewIds.put(com.welratro.android.R.id.btn_share, 10);
        viewIds.put(com.welratro.android.R.id.btn_tiktok, 11);
        viewIds.put(com.welratro.android.R.id.tv_more, 12);
        viewIds.put(com.welratro.android.R.id.rv, 13);
    }

    public long dirtyFlags = -1L;

    public VideoResultBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: the root plus the thirteen ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    private VideoResultBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: btn_down at 8,
        // btn_redo at 9, btn_remove_watermark at 7, btn_share at 10, the button at slot 11, iv at
        // 3, iv_lock at 4, iv_watermark at 6, player_view at 2, rv at 13, top at 1, tv_diy_tip at
        // 5 and tv_more at 12. If a view's type differs from its cast, construction throws.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (MaterialButton) bindings[7],
                (AppCompatImageView) bindings[10],
                (MaterialButton) bindings[11],
                (ImageFilterView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6],
                (StyledPlayerView) bindings[2],
                (RecyclerView) bindings[13],
                (TitleActionView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[12]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // setRootTag lets the root view be mapped back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until the scheduled pass resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every id is accepted and the object is discarded, so no variable reaches the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}

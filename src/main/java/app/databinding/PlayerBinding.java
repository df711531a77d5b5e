/*
 * Base binding for a screen with a purchase button, two image views, an ExoPlayer StyledPlayerView
 * and a RecyclerView. It leaves setItem abstract, so each subclass decides how a LoginInfo item is
 * bound, and it keeps one local field slot for observing that item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

import app.login.model.LoginInfo;

public abstract class PlayerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPurchase;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * PurchaseBinding's setVariable forwards variable id 3 to this method.
     */
    public abstract void setItem(@Nullable LoginInfo item);

    public PlayerBinding(Object _bindingComponent, View _root, MaterialButton btnPurchase, AppCompatImageView ivImage, StyledPlayerView playerView, RecyclerView recyclerView, AppCompatImageView top) {
        super(_bindingComponent, _root, 1);
        this.btnPurchase = btnPurchase;
        this.ivImage = ivImage;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        // The constructor parameter named top is stored as ivTop.
        this.ivTop = top;
    }
}

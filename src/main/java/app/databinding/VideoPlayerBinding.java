/*
 * Declares the three non-null views a concrete binding supplies: a MaterialButton, an
 * AppCompatImageView and an ExoPlayer StyledPlayerView, passed positionally in that order. With 0
 * observable local fields, nothing is watched for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPlay;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final StyledPlayerView playerView;

    public VideoPlayerBinding(Object bindingComponent, View root, MaterialButton btnPlay, AppCompatImageView ivCover, StyledPlayerView playerView) {
        super(bindingComponent, root, 0);
        this.btnPlay = btnPlay;
        this.ivCover = ivCover;
        this.playerView = playerView;
    }
}

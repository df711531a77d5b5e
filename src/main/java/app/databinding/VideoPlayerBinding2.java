/*
 * Abstract binding that exposes the views of a video screen as final fields: two buttons, an
 * avatar image, a player view, a progress bar and a title bar. The constructor receives them
 * already located and stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleActionView titleView;
    public VideoPlayerBinding2(Object _bindingComponent, View _root
    , MaterialButton primaryButton
    , MaterialButton secondaryButton
    , ImageFilterView avatarImage
    , StyledPlayerView playerView
    , ProgressBar progressBar
    , TitleActionView titleView
    ) {
        // A local field count of zero: nothing in this binding is registered for change notices.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}

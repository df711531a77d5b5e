/*
 * Base binding for a panel with a media player view, a cover and four thumbnails, previous and
 * next buttons, a list, text lines and dividers, plus a bindable MaterialDetail. The constructor
 * only stores the views a subclass passes in. Binding the item to those views is left to setItem,
 * which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import creation.MaterialDetail;

public abstract class PlayerPanelBinding extends ViewDataBinding {

    @Bindable
    public MaterialDetail mItem;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final LinearLayoutCompat controlsRow;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView prevButton;

    /**
     * Player view from the ExoPlayer UI library; this class only holds the reference and attaches
     * no player.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageFilterView thumbFour;

    @NonNull
    public final ImageFilterView thumbOne;

    @NonNull
    public final ImageFilterView thumbThree;

    @NonNull
    public final ImageFilterView thumbTwo;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TitleActionView titleView;

    /**
     * The parameters come in a different order from the field declarations, so when editing, match
     * arguments by name rather than by position.
     */
    public PlayerPanelBinding(Object _bindingComponent, View _root, MaterialButton button, ConstraintLayout layoutOne,
            ConstraintLayout layoutTwo, ConstraintLayout layoutThree, LinearLayoutCompat controlsRow,
            AppCompatImageView coverImage, ImageFilterView thumbOne, ImageFilterView thumbTwo,
            ImageFilterView thumbThree, ImageFilterView thumbFour, AppCompatImageView prevButton,
            AppCompatImageView nextButton, StyledPlayerView playerView, RecyclerView recyclerView,
            TitleActionView titleView, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView timeText, AppCompatTextView statusText, View dividerTop, View dividerMiddle,
            View dividerBottom) {
        // The 1 reserves one observable slot, which a subclass can use to watch the item for
        // changes.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.controlsRow = controlsRow;
        this.coverImage = coverImage;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.thumbThree = thumbThree;
        this.thumbFour = thumbFour;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Typed entry point for binding a MaterialDetail to the panel; subclasses supply the body, and
     * null is allowed by the annotation.
     */
    public abstract void setItem(@Nullable MaterialDetail item);

}

/*
 * Abstract holder for the thirteen views of a layout built around a StyledPlayerView: title bar,
 * buttons, images, texts and an item list, reachable as typed fields. It registers no observable
 * fields, so any updating is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final MaterialButton adButton;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ImageFilterView filterImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TitleActionView titleBar;

    @NonNull
    public final MaterialButton swapButton;

    @NonNull
    public final AppCompatImageView emptyImage;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must
     * follow this signature, not the field list; each argument is stored as given, without checks.
     */
    public PlayerLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView backImage, AppCompatImageView shareImage, MaterialButton swapButton, AppCompatImageView avatarImage, MaterialButton adButton, ImageFilterView filterImage, AppCompatImageView emptyImage, AppCompatImageView closeImage, StyledPlayerView playerView, RecyclerView itemList, TitleActionView titleBar, AppCompatTextView nameText, AppCompatTextView subtitleText) {
        // Passing 0 reserves no slots for updateRegistration.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.swapButton = swapButton;
        this.avatarImage = avatarImage;
        this.adButton = adButton;
        this.filterImage = filterImage;
        this.emptyImage = emptyImage;
        this.closeImage = closeImage;
        // This class only stores playerView; it never attaches or releases a player.
        this.playerView = playerView;
        this.itemList = itemList;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}

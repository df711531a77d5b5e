/*
 * Plain view-binding holder for a layout rooted at a ConstraintLayout. It keeps direct references
 * to two FrameLayouts, an image view, a RadioButton, a RadioGroup and two text views. It has no
 * dirty tracking or variables. A caller builds it from views it has already found, reads the
 * fields, and gets the root back through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public RadioSelectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
                               @NonNull FrameLayout frameTwo, @NonNull AppCompatImageView imageView,
                               @NonNull RadioButton radioButton, @NonNull RadioGroup radioGroup,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout passed in as rootView, as the ViewBinding interface
        // requires.
        return rootView;
    }
}

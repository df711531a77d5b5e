/*
 * Abstract holder for an editing panel layout that keeps final references to already resolved
 * views: two buttons, a checkbox, two text inputs, images, icons, constraint helpers, a list and
 * text views. It has no bindable variables and observes no fields, so a subclass only has to hand
 * the mapped views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;

public abstract class EditPanelBinding extends ViewDataBinding {
    /**
     * Zero, matching the observed-field count passed to the super constructor.
     */
    public static final int NO_FLAGS = 0;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final AppCompatCheckBox agreeCheck;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatEditText descInput;

    /**
     * Flow is a ConstraintLayout helper that lays out the views it references in a chain or in
     * wrapped rows; it shows no content itself.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ImageFilterView previewImage;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    /**
     * Layer is a ConstraintLayout helper that groups referenced views so they can be moved,
     * rotated or shown together; this is one of two such groups.
     */
    @NonNull
    public final Layer topLayer;

    @NonNull
    public final Layer bottomLayer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleActionView actionView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Arguments must come in the exact order of the parameter list; several share a type (two
     * MaterialButtons, two AppCompatEditTexts, two ImageFilterViews, three AppCompatImageViews,
     * two AppCompatTextViews), so swapping two of them still compiles but wires the wrong view.
     */
    public EditPanelBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, MaterialButton cancelButton, AppCompatCheckBox agreeCheck, ConstraintLayout contentLayout, AppCompatEditText nameInput, AppCompatEditText descInput, Flow flow, ImageFilterView avatarImage, AppCompatImageView closeIcon, ImageFilterView previewImage, AppCompatImageView shareIcon, AppCompatImageView infoIcon, Layer topLayer, Layer bottomLayer, RecyclerView recyclerView, TitleActionView actionView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero observed fields: this binding registers no listeners on model objects.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.agreeCheck = agreeCheck;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.descInput = descInput;
        this.flow = flow;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.previewImage = previewImage;
        this.shareIcon = shareIcon;
        this.infoIcon = infoIcon;
        this.topLayer = topLayer;
        this.bottomLayer = bottomLayer;
        this.recyclerView = recyclerView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

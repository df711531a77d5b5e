/*
 * Abstract holder for a selection dialog's views, which a concrete subclass supplies after mapping
 * them from its layout; callers reach the views through these public final fields. It declares no
 * variables, so it tells the superclass there are no observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat categoryContainer;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Fields are assigned straight from the arguments, so a subclass must pass views in this
     * parameter order. The two MaterialButtons share a type, as do the two LinearLayoutCompats, so
     * a swap compiles but wires the wrong view.
     */
    public SelectDialogBinding(Object bc, View root, MaterialButton confirmButton, MaterialButton cancelButton, AppCompatCheckBox checkBox, LinearLayoutCompat container, AppCompatImageView iconView, RadioGroup radioGroup, RecyclerView recyclerView, LinearLayoutCompat categoryContainer, RadioButton radioButton, AppCompatTextView titleView) {
        // The 0 tells ViewDataBinding that there are no observed local fields.
        super(bc, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.container = container;
        this.iconView = iconView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.categoryContainer = categoryContainer;
        this.radioButton = radioButton;
        this.titleView = titleView;
    }
}

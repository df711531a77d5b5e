/*
 * Abstract holder for a style list screen's button, icon, list and title action views, assigned
 * once by a subclass constructor that maps them from its layout; the 0 passed to ViewDataBinding
 * means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.button.MaterialButton;

public abstract class StyleListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleActionView titleAction;
    public StyleListBinding(Object bc, View root, MaterialButton button, AppCompatImageView iconView, RecyclerView recyclerView, TitleActionView titleAction) {
        super(bc, root, 0);
        this.button = button;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleAction = titleAction;
    }
}

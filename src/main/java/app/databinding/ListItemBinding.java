/*
 * Holds typed references to the views of a list item whose root is a FrameLayout. It implements
 * ViewBinding directly, so it has no rebind cycle, dirty flags or observed variables. The
 * constructor stores the content, icon, button and text views in final fields, and getRoot returns
 * the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListItemBinding implements ViewBinding {

    public final MaterialButton btnAction;
    public final AppCompatImageView ivIcon;
    public final LinearLayoutCompat llContent;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    /**
     * Takes views that the caller has already found and does no lookup itself, so each argument
     * must be the matching view from the inflated layout.
     */
    public ListItemBinding(
            @NonNull FrameLayout rootLayout, @NonNull LinearLayoutCompat llContent,
            @NonNull AppCompatImageView ivIcon, @NonNull MaterialButton btnAction,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull AppCompatTextView extraText, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvPrice,
            @NonNull LinearLayoutCompat extraLayout) {
        this.rootLayout = rootLayout;
        this.llContent = llContent;
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is the ViewBinding entry point for the inflated view; here it is the FrameLayout
        // passed as the constructor's first argument.
        return this.rootLayout;
    }

}

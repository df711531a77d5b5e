/*
 * Base binding for an item with a cover image, a play icon and title, subtitle and author texts,
 * plus a bindable LoginInfo named article that a subclass applies through setArticle. One local
 * field slot is reserved for observing that article.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MyImageView;

import app.login.model.LoginInfo;

public abstract class VipUserBindingBase extends ViewDataBinding {
    @Bindable
    public LoginInfo article;
    @NonNull
    public final MyImageView ivCover;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView tvAuthor;

    /**
     * Abstract, so each subclass decides how the article is stored, registered for changes and
     * applied to the views.
     */
    public abstract void setArticle(@Nullable LoginInfo article);

    public VipUserBindingBase(Object _bindingComponent, View _root, MyImageView ivCover, AppCompatImageView ivPlay, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvAuthor) {
        super(_bindingComponent, _root, 1);
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAuthor = tvAuthor;
    }
}

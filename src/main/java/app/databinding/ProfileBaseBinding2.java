/*
 * Holds the root ConstraintLayout, an icon and three text views, plus the bindable VipPrice
 * profile; the view references are final and set once by the constructor, while profile changes
 * through the subclass's setProfile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vipprice.VipPrice;

/**
 * Base for a view showing a VipPrice. Subclasses implement setProfile.
 */
public abstract class ProfileBaseBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView ivIcon;
  @NonNull
  public final AppCompatTextView tvContent;
  @NonNull
  public final AppCompatTextView tvTitle;
  @NonNull
  public final AppCompatTextView tvValue;
  // variables
  @Bindable
  public VipPrice profile;

  public ProfileBaseBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatImageView ivIcon, AppCompatTextView tvContent, AppCompatTextView tvTitle,
      AppCompatTextView tvValue) {
    // One local field slot, index 0, is available for observing the profile.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Takes a nullable value, so an implementation has to handle clearing the profile as well as
   * setting it.
   */
  public abstract void setProfile(@Nullable VipPrice profile);
}

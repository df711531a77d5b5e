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
 * Base for a view showing a VipPrice. Subclasses implement setMaterial.
 */
public abstract class ProfileBaseBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout infoContent;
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
  public VipPrice material;

  public ProfileBaseBinding2(Object _bindingComponent, View _root, ConstraintLayout infoContent,
      AppCompatImageView ivIcon, AppCompatTextView tvContent, AppCompatTextView tvTitle,
      AppCompatTextView tvValue) {
    // One local field slot, index 0, is available for observing the material.
    super(_bindingComponent, _root, 1);
    this.infoContent = infoContent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Null is accepted, as the annotation states.
   */
  public abstract void setMaterial(@Nullable VipPrice material);
}

/*
 * Declares an item row with two icons, a title, a subtitle and a value text, together with a
 * bindable VipPrice item that implementations bind into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vipprice.VipPrice;

public abstract class ItemInfoBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivIconFirst;
	@NonNull
	public final AppCompatImageView ivIconSecond;
	@NonNull
	public final AppCompatTextView tvTitle;
	@NonNull
	public final AppCompatTextView tvSubtitle;
	@NonNull
	public final AppCompatTextView tvValue;

	@Bindable
	public VipPrice item;

	public ItemInfoBinding(Object component, View root, AppCompatImageView ivIconFirst, AppCompatImageView ivIconSecond, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvValue) {
		// Reserves one observable field, which is available for observing the item.
		super(component, root, 1);
		this.ivIconFirst = ivIconFirst;
		this.ivIconSecond = ivIconSecond;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.tvValue = tvValue;
	}

	public abstract void setItem(@Nullable VipPrice item);

}

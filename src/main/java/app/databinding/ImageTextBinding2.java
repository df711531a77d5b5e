/*
 * Holds an image view and a text view for a recommendation item, together with the bindable
 * RecommendMovie model. The zero local field count means no observable fields are tracked;
 * concrete subclasses do the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.MyImageView;

import app.model2.RecommendMovie;

public abstract class ImageTextBinding2 extends ViewDataBinding  {

	@Bindable
	public RecommendMovie viewModel;

	@NonNull
	public final MyImageView image;

	@NonNull
	public final AppCompatTextView text;

	public ImageTextBinding2(Object bindingComponent, View root, MyImageView image, AppCompatTextView text) {
		super(bindingComponent, root, 0);
		this.image = image;
		this.text = text;
	}

}

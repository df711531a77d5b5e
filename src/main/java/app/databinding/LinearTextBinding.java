/*
 * Declares a LinearLayoutCompat container and its text view for a layout that binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayoutCompat container;
	@NonNull
	public final AppCompatTextView tvText;

	public LinearTextBinding(Object component, View root, LinearLayoutCompat container, AppCompatTextView tvText) {
		// Zero observable fields, because only the views are exposed.
		super(component, root, 0);
		this.container = container;
		this.tvText = tvText;
	}
}

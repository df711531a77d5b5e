/*
 * Declares the views of a refreshable list screen: top and bottom bars, a back image, a
 * SwipeRefreshLayout, and nested bindings for the toolbar and the empty, error and loading states.
 * Subclasses do the binding; this class only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding  {

	@NonNull
	public final LinearLayoutCompat topLayout;

	@NonNull
	public final LinearLayoutCompat bottomLayout;

	/**
	 * A nested binding, not a view: its own fields give access to the toolbar's child views.
	 */
	@NonNull
	public final ButtonBinding toolbar;

	@NonNull
	public final AppCompatImageView backImage;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final DualIconBinding emptyState;

	@NonNull
	public final AvatarImageBinding2 errorState;

	@NonNull
	public final FourPanelBindingBase loadingState;

	public RefreshListBinding(Object bindingComponent, View root, LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, ButtonBinding toolbar, AppCompatImageView backImage, SwipeRefreshLayout refreshLayout, DualIconBinding emptyState, AvatarImageBinding2 errorState, FourPanelBindingBase loadingState) {
		// Four local field slots are reserved for observables; the nested state bindings are
		// stored as final fields.
		super(bindingComponent, root, 4);
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.toolbar = toolbar;
		this.backImage = backImage;
		this.refreshLayout = refreshLayout;
		this.emptyState = emptyState;
		this.errorState = errorState;
		this.loadingState = loadingState;
	}

}

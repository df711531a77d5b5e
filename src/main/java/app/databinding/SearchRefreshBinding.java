/*
 * Declares the views of a search screen: a container, a constraint Flow for tags, left and right
 * icons, a SearchView, a SmartRefreshLayout wrapping the list, and an empty-state text view.
 * Nothing is observed, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchRefreshBinding extends ViewDataBinding  {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final Flow tagFlow;

	@NonNull
	public final AppCompatImageView leftIcon;

	@NonNull
	public final AppCompatImageView rightIcon;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final SearchView searchView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final AppCompatTextView emptyText;

	/**
	 * Each view argument is stored unchanged in the matching final field, which the layout
	 * annotation marks as never null.
	 */
	public SearchRefreshBinding(Object bindingComponent, View root, ConstraintLayout container, Flow tagFlow, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RecyclerView list, SearchView searchView, SmartRefreshLayout refreshLayout, AppCompatTextView emptyText) {
		// Zero local field slots: no observable model is tracked by this layout.
		super(bindingComponent, root, 0);
		this.container = container;
		this.tagFlow = tagFlow;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.list = list;
		this.searchView = searchView;
		this.refreshLayout = refreshLayout;
		this.emptyText = emptyText;
	}

}

/*
 * Declares an icon and a RecyclerView for a layout that binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	/**
	 * A constant fixed at zero and assigned once in the static initializer.
	 */
	public static final int NO_ID;

	static {
		NO_ID = 0;
	}

	@NonNull
	public final AppCompatImageView ivIcon;
	@NonNull
	public final RecyclerView recyclerList;

	public RecyclerBinding2(Object component, View root, AppCompatImageView ivIcon, RecyclerView recyclerList) {
		super(component, root, 0);
		this.ivIcon = ivIcon;
		this.recyclerList = recyclerList;
	}
}

/*
 * Declares the view fields and the bindable LoginInfo item of a dialog with a title, a list and
 * left and right buttons. A concrete subclass supplies setItem and the binding logic; this class
 * only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.login.model.LoginInfo;

public abstract class DialogListBinding extends ViewDataBinding  {

	/**
	 * Set through setItem; the base constructor reserves one observable slot for it.
	 */
	@Bindable
	public LoginInfo item;

	@NonNull
	public final MaterialButton leftButton;

	@NonNull
	public final MaterialButton rightButton;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final AppCompatTextView title;

	public DialogListBinding(Object bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton, ConstraintLayout container, RecyclerView list, AppCompatTextView title) {
		// The last argument gives the base binding one local field slot to observe.
		super(bindingComponent, root, 1);
		this.leftButton = leftButton;
		this.rightButton = rightButton;
		this.container = container;
		this.list = list;
		this.title = title;
	}

	/**
	 * Implementations store the item and schedule a rebind so the dialog views reflect it.
	 */
	public abstract void setItem(@Nullable LoginInfo item);

}

/*
 * Declares the account screen for its binding implementation: five included sub-bindings, the
 * logout button, the banner and contribute containers, the refresh root and a bindable LoginInfo.
 * The superclass is told to track six observable fields. MeFragmentBindingImpl routes those six as
 * the five included bindings (local fields 0 to 4) plus the account (field 5).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.login.model.LoginInfo;

import com.google.android.material.button.MaterialButton;

public abstract class MeFragmentBinding extends ViewDataBinding {

	/**
	 * Included layouts are held as their own binding objects, and the implementation rebinds each
	 * of them in its own pass.
	 */
	@NonNull
	public final ListTitleBaseBinding layoutAccountTop;
	@NonNull
	public final ListTitleBaseBinding viewGetVip;
	@NonNull
	public final MaterialButton btnLogout;
	@NonNull
	public final LinearLayoutCompat containerBannerAd;
	@NonNull
	public final ConstraintLayout containerContribute;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final ButtonBinding viewMeSwap;
	@NonNull
	public final VipUserBindingBase viewMeActionsFirst;
	@NonNull
	public final DialogListBinding viewMeActionsSecond;

	/**
	 * Holds the current account, which may be null; the implementation treats a null account as
	 * not VIP.
	 */
	@Bindable
	public LoginInfo account;

	public MeFragmentBinding(Object component, View root, ListTitleBaseBinding layoutAccountTop, ListTitleBaseBinding viewGetVip, MaterialButton btnLogout, LinearLayoutCompat containerBannerAd, ConstraintLayout containerContribute, SwipeRefreshLayout refreshLayout, ButtonBinding viewMeSwap, VipUserBindingBase viewMeActionsFirst, DialogListBinding viewMeActionsSecond) {
		super(component, root, 6);
		this.layoutAccountTop = layoutAccountTop;
		this.viewGetVip = viewGetVip;
		this.btnLogout = btnLogout;
		this.containerBannerAd = containerBannerAd;
		this.containerContribute = containerContribute;
		this.refreshLayout = refreshLayout;
		this.viewMeSwap = viewMeSwap;
		this.viewMeActionsFirst = viewMeActionsFirst;
		this.viewMeActionsSecond = viewMeActionsSecond;
	}

	/**
	 * MeFragmentBindingImpl implements this by observing the new account, storing it, marking bit
	 * 0x20 and scheduling a rebind.
	 */
	public abstract void setAccount(@Nullable LoginInfo account);

}

/*
 * Binds the account screen, with a swipe-refresh root that holds two groups of included layouts
 * plus contribute, banner and logout views. The LoginInfo account is set via setVariable(BR.data)
 * or setAccount and observed as local field 5. onFieldChange routes local fields 0 to 4 to the
 * five included bindings, and each change ORs its own bit into mDirtyFlags. executeBindings uses
 * the account bits to set the swap view's visibility and, on replacement or full invalidation,
 * hands the account to the two action bindings, then runs each included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same five bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.login.model.LoginInfo;

import com.welratro.android.BR;
import com.welratro.android.R;
import com.google.android.material.button.MaterialButton;

public final class MeFragmentBindingImpl extends MeFragmentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are thirteen slots. The includes under slot 1 fill slots 3 and 4, and those under
		// slot 2 fill slots 5, 6 and 7, each bound from the layout listed beside it.
		sIncludes = new IncludedLayouts(13);
		sIncludes.setIncludes(1, new String[] {"layout_account_top", "view_get_vip"},
			new int[] {3, 4},
			new int[] { R.layout.layout_account_top, R.layout.view_get_vip });
		sIncludes.setIncludes(2, new String[] {"view_me_swap", "view_me_actions", "view_me_actions"},
			new int[] {5, 6, 7},
			new int[] { R.layout.view_me_swap, R.layout.view_me_actions, R.layout.view_me_actions });
		// Plain views found by id rather than by binding tag occupy slots 8 to 12.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container_contribute, 8);
		sViewsWithIds.put(R.id.tv_contribute_center, 9);
		sViewsWithIds.put(R.id.tv_contribute_my, 10);
		sViewsWithIds.put(R.id.container_banner_ad, 11);
		sViewsWithIds.put(R.id.btn_logout, 12);
	}

	/**
	 * Bits 0x1 to 0x10 mark a whole-object change in swap, first actions, account top, second
	 * actions and get-vip, in that order. 0x20 means the account was replaced or changed whole,
	 * 0x40 means account field 10 changed, and 0x80 means a full invalidation.
	 */
	public long mDirtyFlags;

	public MeFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds));
	}

	private MeFragmentBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root, (ListTitleBaseBinding) bindings[7], (ListTitleBaseBinding) bindings[6], (MaterialButton) bindings[12], (LinearLayoutCompat) bindings[11], (ConstraintLayout) bindings[8], (SwipeRefreshLayout) bindings[0], (ButtonBinding) bindings[4], (VipUserBindingBase) bindings[3], (DialogListBinding) bindings[5]);
		mDirtyFlags = -1L;

		// Attaches each included binding to this one as its containing binding.
		setContainedBinding(layoutAccountTop);
		setContainedBinding(viewGetVip);

		((ConstraintLayout) bindings[1]).setTag(null);

		((LinearLayoutCompat) bindings[2]).setTag(null);

		refreshLayout.setTag(null);
		setContainedBinding(viewMeSwap);
		setContainedBinding(viewMeActionsFirst);
		setContainedBinding(viewMeActionsSecond);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean result = true;
		if (BR.data == variableId) {
			setAccount((LoginInfo) variable);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final void setAccount(@Nullable LoginInfo account) {
		// Observes the account as local field 5, so its later notifications reach onChangeAccount
		// through onFieldChange.
		this.updateRegistration(5, account);
		this.account = account;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewMeSwap((ButtonBinding) object, fieldId);
			case 1:
				return onChangeViewMeActionsFirst((VipUserBindingBase) object, fieldId);
			case 2:
				return onChangeLayoutAccountTop((ListTitleBaseBinding) object, fieldId);
			case 3:
				return onChangeViewMeActionsSecond((DialogListBinding) object, fieldId);
			case 4:
				return onChangeViewGetVip((ListTitleBaseBinding) object, fieldId);
			case 5:
				return onChangeAccount((LoginInfo) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeViewMeSwap(ButtonBinding viewMeSwap, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewMeActionsFirst(VipUserBindingBase viewMeActionsFirst, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLayoutAccountTop(ListTitleBaseBinding layoutAccountTop, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewMeActionsSecond(DialogListBinding viewMeActionsSecond, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewGetVip(ListTitleBaseBinding viewGetVip, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAccount(LoginInfo account, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 10) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LoginInfo account = this.account;
		boolean accountIsVipActive = false;
		int accountIsVipActiveViewGONEViewVISIBLE = 0;

		// 0xe0 covers replacement, field 10 and full invalidation, and a null account counts as
		// not VIP.
		if ((dirtyFlags & 0xe0L) != 0) {
			if (account != null) {
				accountIsVipActive = account.isVipActive();
			}
			if ((dirtyFlags & 0xe0L) != 0) {
				if (accountIsVipActive) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}

			// An active VIP hides the swap view (8, View.GONE), and otherwise it shows (0). For
			// example, field 10 turns VIP on: dirty is 0x40, 0x40 & 0xe0 is non-zero, and the swap
			// root becomes GONE.
			accountIsVipActiveViewGONEViewVISIBLE = (accountIsVipActive) ? 8 : 0;
		}
		if ((dirtyFlags & 0xe0L) != 0) {
			this.viewMeSwap.getRoot().setVisibility(accountIsVipActiveViewGONEViewVISIBLE);
		}
		// 0xa0 covers only replacement or full invalidation, so a field-10 change alone does not
		// push the account into the action bindings again.
		if ((dirtyFlags & 0xa0L) != 0) {
			this.viewMeActionsFirst.setArticle(account);
			this.viewMeActionsSecond.setItem(account);
		}
		// Included bindings run after the account has been handed to them, so they bind it in this
		// same pass.
		executeBindingsOn(viewMeActionsFirst);
		executeBindingsOn(viewMeSwap);
		executeBindingsOn(viewMeActionsSecond);
		executeBindingsOn(viewGetVip);
		executeBindingsOn(layoutAccountTop);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending if this binding or any of the five included bindings still has work.
		if (viewMeActionsFirst.hasPendingBindings()) {
			return true;
		}
		if (viewMeSwap.hasPendingBindings()) {
			return true;
		}
		if (viewMeActionsSecond.hasPendingBindings()) {
			return true;
		}
		if (viewGetVip.hasPendingBindings()) {
			return true;
		}
		if (layoutAccountTop.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x80L;
		}
		// Each included binding is marked for a full rebind before the single requestRebind that
		// schedules this binding's pass.
		viewMeActionsFirst.invalidateAll();
		viewMeSwap.invalidateAll();
		viewMeActionsSecond.invalidateAll();
		viewGetVip.invalidateAll();
		layoutAccountTop.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Forwards the owner so that each included binding observes with the same lifecycle as
		// this one.
		super.setLifecycleOwner(lifecycleOwner);
		viewMeActionsFirst.setLifecycleOwner(lifecycleOwner);
		viewMeSwap.setLifecycleOwner(lifecycleOwner);
		viewMeActionsSecond.setLifecycleOwner(lifecycleOwner);
		viewGetVip.setLifecycleOwner(lifecycleOwner);
		layoutAccountTop.setLifecycleOwner(lifecycleOwner);
	}
}

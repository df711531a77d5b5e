/*
 * Binds a VIP price item: a VipPrice set as BR.data fills the title and content text views with
 * "$"-prefixed values. setProfile registers the model as observable slot 0, sets dirty bit 0 and
 * schedules a rebind. invalidateAll sets bit 1 and onFieldChange sets bit 0 on a whole-object
 * change. executeBindings reads the discount percent and the amount and writes both texts whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;

import app.vipprice.VipPrice;

public final class PriceItemBinding extends ProfileBaseBinding2  {

	public long mDirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Only slots 3–5 are mapped by id; slots 1 and 2 are the bound text views, which
		// mapBindings finds by their binding tags.
		viewIdMap.put(R.id.iv_rec, 3);
		viewIdMap.put(R.id.container_price, 4);
		viewIdMap.put(R.id.tv_text, 5);
	}

	public PriceItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		// Six slots: the root, the two bound text views, and the three id-mapped views.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
	}

	private PriceItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		// The base class receives the root, the image view from slot 3, the text views from slots
		// 2 and 1, and the plain text view from slot 5, in that order.
		super(dataBindingComponent, view, (ConstraintLayout) objs[0], (AppCompatImageView) objs[3], (AppCompatTextView) objs[2], (AppCompatTextView) objs[1], (AppCompatTextView) objs[5]);
		ConstraintLayout container = (ConstraintLayout) objs[0];
		LinearLayoutCompat llPrice = (LinearLayoutCompat) objs[4];
		// Only the root and the two bound text views carry binding tags, so only those are
		// cleared.
		this.rootLayout.setTag(null);
		this.tvTitle.setTag(null);
		this.tvContent.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setProfile(@Nullable VipPrice profile) {
		// Registering first makes later changes to this VipPrice reach onFieldChange and stops
		// callbacks from the previous one.
		updateRegistration(0, profile);
		this.profile = profile;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 1 is the invalidate-all bit; executeBindings treats any bit in mask 3 as a
			// reason to rewrite both texts.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				VipPrice price = (VipPrice) object;
				// Field id 0 means the whole object changed; other field ids return false and
				// leave the flags unchanged.
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.data == variableId) {
			// Routes BR.data through setProfile so that both entry points register and flag the
			// model in the same way.
			setProfile((VipPrice) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		String discountPercentGetDisplayTextPrefixJavaLangStringValue = null;
		String amountGetDisplayTextPrefixJavaLangStringValue = null;

		VipPrice profile = this.profile;

		// Either the model bit (1) or the invalidate bit (2) recomputes both strings together.
		if ((dirtyFlags & 3L) != 0L) {
			if (profile != null) {
				discountPercentGetDisplayTextPrefixJavaLangStringValue = profile.getDiscountPercent();
				amountGetDisplayTextPrefixJavaLangStringValue = profile.getAmount();
			}
			// Prefixes a dollar sign, e.g. an amount of "9.99" becomes "$9.99".
			discountPercentGetDisplayTextPrefixJavaLangStringValue = "$" + discountPercentGetDisplayTextPrefixJavaLangStringValue;

			amountGetDisplayTextPrefixJavaLangStringValue = "$" + amountGetDisplayTextPrefixJavaLangStringValue;
		}
		if ((dirtyFlags & 3L) != 0L) {
			// Both texts are written in the same pass, so the title and the content always come
			// from the same model.
			TextViewBindingAdapter.setText(this.tvTitle, discountPercentGetDisplayTextPrefixJavaLangStringValue);
			TextViewBindingAdapter.setText(this.tvContent, amountGetDisplayTextPrefixJavaLangStringValue);
		}
	}

}

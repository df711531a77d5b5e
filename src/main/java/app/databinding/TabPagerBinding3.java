/*
 * Binds a tabbed pager screen: a title bar, a TabLayout, a ViewPager2 and a banner-ad FrameLayout
 * inside a LinearLayoutCompat root. The banner container goes to FrameBaseBinding, and the other
 * views are located but not kept. setVariable accepts only BR.data, and executeBindings only
 * clears the dirty flags, so the views are never written from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.welratro.android.ui.widget.TitleActionView;
import com.google.android.material.tabs.TabLayout;
import com.welratro.android.BR;
import com.welratro.android.R;

import app.login.model.LoginInfo;

public final class TabPagerBinding3 extends FrameBaseBinding  {

	public long mDirtyFlags = -1L;

	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Slots 1–4, in the order the private constructor casts them; slot 0 is the root.
		viewIdMap.put(R.id.top, 1);
		viewIdMap.put(com.welratro.android.R.id.tab, 2);
		viewIdMap.put(com.welratro.android.R.id.viewpager, 3);
		viewIdMap.put(com.welratro.android.R.id.container_banner_ad, 4);
	}

	public TabPagerBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
	}

	private TabPagerBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
		// objs[4], the banner-ad container, becomes the base class's frame field.
		super(dataBindingComponent, view, (FrameLayout) objs[4]);
		FrameLayout bannerContainer = (FrameLayout) objs[4];
		TabLayout tab = (TabLayout) objs[2];
		TitleActionView top = (TitleActionView) objs[1];
		ViewPager2 viewpager = (ViewPager2) objs[3];
		LinearLayoutCompat container = (LinearLayoutCompat) objs[0];
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 1 is the invalidate-all bit, separate from bit 0, which onFieldChange sets.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 is handled, and only a whole-object change (field id 0) sets bit 0.
		switch (localFieldId) {
			case 0 : {
				LoginInfo loginInfo = (LoginInfo) object;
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
		// Any other variable id returns false.
		if (BR.data == variableId) {
			LoginInfo loginInfo = (LoginInfo) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		// Resets every bit, including bit 0 set by onFieldChange, without reading anything.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

}

/*
 * Puts a RecommendMovie's name into the inherited textView. setVariable and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind; executeBindings swaps the bits out under the lock and
 * writes the name only when one of them is set. The model is stored without a change listener, so
 * edits to it show only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welratro.android.BR;
import com.welratro.android.R;

import app.model2.RecommendMovie;

public final class ImageDeleteBinding extends TextItemBaseBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The two image views carry no binding expressions, so they are found by id at indices 2 and
    // 3; index 0 is the root and index 1 the text view.
    viewIdMap.put(R.id.iv, 2);
    viewIdMap.put(R.id.iv_del, 3);
  }
  /**
   * Bit 0x1 means a new data value and 0x2 a full rebind; starting at -1 keeps every bit set until
   * the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ImageDeleteBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
  }

  private ImageDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    super(bindingComponent, view, (AppCompatTextView) bindings[1]
          );
    final ImageFilterView iv = (ImageFilterView)bindings[2];
    final ImageFilterView ivDel = (ImageFilterView)bindings[3];
    final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is accepted; any other id returns false, and a value that is not a
    // RecommendMovie throws ClassCastException at the cast.
    if (BR.data == variableId) {
      this.mViewModel = (RecommendMovie) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelName = null;
    RecommendMovie viewModel = this.mViewModel;

        // Mask 0x3 covers both bits, so either a new value or a full invalidation rereads the
        // name; a null model passes a null name to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
  }
}

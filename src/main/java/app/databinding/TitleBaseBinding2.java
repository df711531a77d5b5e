/*
 * Abstract binding base that pairs a title bar view with the binding of a nested
 * SelectDialogBinding layout. A subclass reaches the nested views through contentBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;

public abstract class TitleBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final TitleActionView titleView;
    @NonNull
    public final SelectDialogBinding contentBinding;

    public TitleBaseBinding2(Object _bindingComponent, View _root,
            TitleActionView titleView,
            SelectDialogBinding contentBinding) {
        // The 1 reserves one local field slot, so a subclass can observe one object.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.contentBinding = contentBinding;
    }

}

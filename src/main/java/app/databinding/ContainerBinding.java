/*
 * Holds the layout's ConstraintLayout container in a final field and passes 1 to the parent,
 * reserving one slot for watching an observable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ContainerBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, 1);
        this.container = container;
    }

}

package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import creation.Material;

public abstract class ItemBinding2 extends ViewDataBinding {
    /**
     * Set through setVariable so the change is marked dirty and rebound.
     */
    @Bindable
    public Material mItem;
    public ItemBinding2(Object bc, View root) {
        super(bc, root, 0);
    }
}

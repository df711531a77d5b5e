/*
 * Holds the four views of this layout (button, image, progress bar and title) as non-null final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdProgressBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView image;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final com.welratro.android.ui.widget.TitleActionView title;

    public AdProgressBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton button, androidx.constraintlayout.utils.widget.ImageFilterView image, ProgressBar progressBar, com.welratro.android.ui.widget.TitleActionView title) {
        // Passes 0 as the count of observable fields, because nothing in this binding is watched
        // for change callbacks.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.image = image;
        this.progressBar = progressBar;
        this.title = title;
    }

}

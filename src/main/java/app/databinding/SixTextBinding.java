/*
 * Checks that a view tree holds six text views with ids tv1 to tv6, failing at the first one
 * missing. bind looks the ids up in order, keeping the id being sought, and when a lookup returns
 * null it throws a NullPointerException naming that id's resource. The views it finds are not
 * kept, and getRoot always throws.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratro.android.R;

public final class SixTextBinding implements ViewBinding {
    @NonNull
    public static void bind(@NonNull View rootView) {
        // i always holds the id being sought; for example if tv1 and tv2 exist but tv3 does not,
        // the message names tv3.
        int i = R.id.tv1;
        AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
        if (tv1 != null) {
            i = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
            if (tv2 != null) {
                i = R.id.tv3;
                AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
                if (tv3 != null) {
                    i = R.id.tv4;
                    AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
                    if (tv4 != null) {
                        i = R.id.tv5;
                        AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
                        if (tv5 != null) {
                            i = R.id.tv6;
                            AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);
                            if (tv6 != null) {
                                // All six were found, so bind returns without building an
                                // instance.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the id for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Only the static check in bind() is used; no instance holds a root view.
    @NonNull
    @Override
    public View getRoot() {
        throw new UnsupportedOperationException();
    }
}

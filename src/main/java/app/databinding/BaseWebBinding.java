/*
 * Holds four non-null views (an AppCompatButton, a ProgressBar, a TitleActionView and a WebView)
 * for a concrete subclass to fill, in that parameter order, from its mapped view array. The
 * superclass gets 0 as its count of observable local fields, so nothing here is watched for
 * changes.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.widget.TitleActionView;

public abstract class BaseWebBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleActionView titleView;
    @NonNull
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, View root, AppCompatButton btnOk, ProgressBar progressBar, TitleActionView titleView, WebView webView) {
        super(bindingComponent, root, 0);
        this.btnOk = btnOk;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
}

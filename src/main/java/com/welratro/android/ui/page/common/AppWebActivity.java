/*
 * Shows a web page in a WebView, either as a plain page or as a payment flow started from an
 * "order" extra. onCreate fills mode, url and successUrl before loadUrl, because the inner web
 * client reads those fields while pages load. In payment mode the web client checks each loaded
 * resource and each finished page for a cancel or success marker and closes the screen, setting
 * RESULT_OK only on success. Back presses in that mode go through a confirmation dialog, and the
 * chrome client drives the progress bar.
 */
package com.welratro.android.ui.page.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.welratro.android.R;

import app.base.BaseActivity;
import app.databinding.BaseWebBinding;
import app.vipprice.OrderInfo;

import dialog.CommonDialogFragment;
import dialog.DialogActionCallback;

public class AppWebActivity extends BaseActivity implements View.OnClickListener {
    public BaseWebBinding binding;
    public int mode = 0;//0 is normal html action,1 is payment mode;
    public String url;
    public String title;
    public String successUrl;

    private class PageWebClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.i("AppWebActivity", "onLoadResource: url->" + url);
            // Cancel is tested before success, so a URL such as
            // "...?status=cancelled&status=success" finishes without setting RESULT_OK.
            if (mode == 1) {
                if (url.contains("status=cancelled")) {
                    finish();
                } else if (url.contains("status=success") || (!TextUtils.isEmpty(successUrl) && url.contains(successUrl))) {
                    dismissLoading(null);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("AppWebActivity", "onPageFinished: url->" + url);
            super.onPageFinished(view, url);
            // A page can finish loading after the activity is gone, so the method returns early
            // and leaves the views untouched.
            if (isDestroyed()) {
                return;
            }
            dismissLoading(null);
            if (mode == 1) {
                // With no successUrl, only the "status=" markers can be detected, so the OK button
                // is shown and onClick returns RESULT_OK when it is tapped.
                if (TextUtils.isEmpty(successUrl)) {
                    binding.btnOk.setVisibility(View.VISIBLE);
                    binding.btnOk.setText(R.string.web_pay_click);
                }
                // Repeats the onLoadResource check against the URL of the page that just finished
                // loading.
                if (url.contains("status=cancelled")) {
                    finish();
                } else if (url.contains("status=success") || (!TextUtils.isEmpty(successUrl) && url.contains(successUrl))) {
                    dismissLoading(null);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Every error overload only hides the loading indicator, and the WebView keeps showing
            // whatever it rendered.
            dismissLoading(null);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            dismissLoading(null);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            dismissLoading(null);
        }

        /**
         * Older API levels call this deprecated overload instead of the WebResourceRequest one, so
         * both dismiss the indicator.
         */
        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            dismissLoading(null);
        }
    }

    private class PageChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the load is complete, and INVISIBLE hides the bar while keeping its layout
            // space.
            if (newProgress >= 100) {
                binding.progressBar.setVisibility(View.INVISIBLE);
            } else {
                // Visibility is set only when it changes, so repeated progress callbacks avoid
                // redundant view updates.
                if (binding.progressBar.getVisibility() != View.VISIBLE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * As inner classes, both clients read the activity's mode, successUrl and binding directly, so
     * a single instance of each serves the activity's whole lifetime.
     */
    public final PageWebClient webClient = new PageWebClient();
    public final PageChromeClient chromeClient = new PageChromeClient();


    @Override
    public final void clearLightStatusBar() {
        View decor = getWindow().getDecorView();
        int ui = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is cleared, and all other system UI flags in the mask are
        // kept.
        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(ui);
    }

    public CommonDialogFragment exitDialog;

    @Override
    public final void onBackPressed() {
        if (mode == 1) {
            // The dialog is built on the first back press and then reused for later back presses.
            if (exitDialog == null) {
                CommonDialogFragment.DialogParams params = new CommonDialogFragment.DialogParams();
                params.titleRes = R.string.common_tips_notice;
                params.message = getString(R.string.wallet_exit_pay);
                params.positiveTextRes = R.string.common_yes;
                params.negativeTextRes = R.string.common_no;
                params.listener = new DialogActionCallback() {
                    @Override
                    public void onSubmit(Bundle bundle) {
                        // AppWebActivity.super skips this class's override, so confirming the
                        // dialog closes the screen instead of opening the dialog again.
                        AppWebActivity.super.onBackPressed();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRetry() {

                    }
                };
                CommonDialogFragment dialog = new CommonDialogFragment();
                dialog.params = params;
                exitDialog = dialog;
            }
            exitDialog.show(getSupportFragmentManager(), null);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_app_web, null, false,
                DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());

        title = getIntent().getStringExtra("title");

        // An "order" extra forces payment mode whatever "action_type" says, and it takes both URLs
        // from the parcel.
        if (getIntent().hasExtra("order")) {
            mode = 1;
            OrderInfo info = getIntent().getParcelableExtra("order");
            url = info.url;
            successUrl = info.successUrl;
        } else {
            // Without an order, "action_type" defaults to 0, and a value of 2 styles the title bar
            // dark and hides it below.
            mode = getIntent().getIntExtra("action_type", 0);
            url = getIntent().getStringExtra("url");
        }
        binding.titleView.setTitle(title);
        if (mode == 2) {
            binding.titleView.setBackgroundColor(Color.BLACK);
            binding.titleView.getMiddleView().setTextColor(getColor(R.color.white));
            binding.titleView.setVisibility(View.GONE);
        }

        // JavaScript, DOM storage and window opening are enabled so that script-driven pages, such
        // as payment pages, can run.
        WebSettings settings = binding.webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webClient);
        // Loading starts only after both clients are attached, so the first page's progress and
        // status events reach them.
        binding.webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        // The loading indicator is dismissed before the WebView is destroyed, so it does not
        // outlive the activity.
        dismissLoading(null);
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only btnOk sets RESULT_OK, and any other view goes through onBackPressed, which in
        // payment mode asks for confirmation first.
        if (v.getId() == binding.btnOk.getId()) {
            setResult(RESULT_OK);
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed(View view) {
        // Routes the view-based back action through the same handling as the system back key.
        onBackPressed();
    }
}

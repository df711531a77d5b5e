/*
 * Shows a dialog with a disclaimer title that loads either the terms URL or the policy URL from
 * AppSettings into a transparent WebView. The type chosen at construction picks the URL: TERMS
 * gives termsUrl, and any other value gives policyUrl. The positive button is wired to
 * DialogClickListener with DEFAULT_INDEX, which dismisses this dialog allowing state loss.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.webkit.WebViewClientCompat
import app.base.BaseDialogFragment
import app.settings.AppSettings
import com.welratro.android.R
import com.google.android.material.button.MaterialButton

class WorkInfoDialog(private val type:Int = TERMS): BaseDialogFragment() {
    companion object {
        const val TERMS = 0
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.d_work_inf
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // every view of the layout is required; the first missing one fails
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val positiveButton = requireChildView<MaterialButton>(R.id.dialog_btn_positive)
        // These views are looked up only so that a missing one fails here; the results are not
        // kept.
        requireChildView<RelativeLayout>(R.id.dialog_content_container)
        requireChildView<TextView>(R.id.dialog_tv_content)
        val titleView = requireChildView<TextView>(R.id.dialog_tv_title)
        val webView = requireChildView<WebView>(R.id.web_view)
        positiveButton.run {
            setOnClickListener(DialogClickListener(this@WorkInfoDialog, DEFAULT_INDEX))
        }
        titleView.run {
            text = getString(R.string.work_disclaimer_title)
        }

        val url = if (type == TERMS) {
            AppSettings.instance.config.termsUrl
        } else {
            AppSettings.instance.config.policyUrl
        }
        webView.run {
            // A transparent colour plus zero background alpha lets whatever is behind the WebView
            // show through.
            setBackgroundColor(Color.TRANSPARENT)
            background.alpha = 0

            // Setting any WebViewClient keeps link navigation inside this WebView instead of
            // opening an external app.
            webViewClient = WebViewClientCompat()
            settings.run {
                // LOAD_DEFAULT uses cached content while it is valid and the network otherwise.
                cacheMode = WebSettings.LOAD_DEFAULT
                // 设置WebView中的图片自动加载
                loadsImagesAutomatically = true
                // 启用宽视图
                loadWithOverviewMode = true
                // 禁用用户自己缩放功能
                setSupportZoom(false)
            }
            loadUrl(url)
        }
    }
}

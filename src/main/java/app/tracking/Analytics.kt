package app.tracking

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welratro.android.ui.page.common.AppWebActivity

/**
 * Opens links (privacy, terms, service, contribute pages) in the in-app web page.
 */
object Analytics {

    @JvmStatic
    fun openPage(context: Context, url: String?) {
        val intent = Intent(context, AppWebActivity::class.java)
        intent.putExtra("url", url)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

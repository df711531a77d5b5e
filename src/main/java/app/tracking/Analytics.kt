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

    /** A saved creation: type 3 old, 4 younger, 1 the others. */
    @JvmStatic
    fun creationSaveClicked(type: Int, id: String) {
        val params = android.os.Bundle()
        params.putInt("type", type)
        params.putString("id", id)
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.blankj.utilcode.util.Utils.getApp()).logEvent("creation_save", params)
    }
}

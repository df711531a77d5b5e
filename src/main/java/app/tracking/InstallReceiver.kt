/*
 * Forwards each install broadcast to the campaign tracking receiver, then logs a Firebase
 * "cus_install" event with the intent extras nested under "extra".
 */
package app.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.firebase.analytics.FirebaseAnalytics

class InstallReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        CampaignTrackingReceiver().onReceive(context, intent)
        val params = Bundle()
        // With a null intent the event is still logged, holding a null bundle.
        params.putBundle("extra", intent?.extras)
        FirebaseAnalytics.getInstance(context).logEvent("cus_install", params)
        LogUtils.d(intent, intent?.extras)
    }
}

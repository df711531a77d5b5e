/*
 * Dispatches on c to one of six branches, casting d and e to whatever each case needs. Case 0
 * forwards to n_2.a_2.d, and case 1 records which SDK classes are present and logs an initialize
 * event when that set changes. Case 2 finishes a scheduled job, case 3 reports a prepared
 * DownloadHelper to its callback and case 4 always throws. Any other value hands an HTTP response
 * body to a data callback as a string.
 */
package com.applovin.exoplayer2.m

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.o
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.offline.DownloadHelper
import com.safedk.android.internal.partials.AppLovinNetworkBridge
import ads.listener.DataCallback
import okhttp3.Response

class t_2(  @JvmField val c: Int,  @JvmField val d: Any,  @JvmField val e: Any) : Runnable {

    override fun run() {
                when (c) {
                    0 ->                         n_2.a_2.d((d as n_2.a_2), (e as com.applovin.exoplayer2.c.e_2))
                    1 ->
                        {
                            val context = d as Context
                            val logger = (e as o)
                            val bundle = Bundle()
                            // Both arrays hold 11 entries paired by index, and index i owns bit i
                            // of the mask.
                            val classNames = arrayOf("com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService")
                            val keys = arrayOf("core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included")
                            // Sets one bit per kit found on the classpath and logs when the stored mask changes.
                            var i = 0
                            var bitmask = 0
                            while (true) {
                                val next = i + 1
                                val className = classNames[i]
                                val key = keys[i]
                                try {
                                    // A missing class throws ClassNotFoundException, which leaves
                                    // its key out of the bundle and its bit clear.
                                    Class.forName(className)
                                    bundle.putInt(key, 1)
                                    // For example, if only the core class (bit 0) and the billing
                                    // client (bit 9) load, the mask is 1 + 512 = 513.
                                    bitmask = bitmask or (1 shl i)
                                } catch (e: ClassNotFoundException) {
                                }
                                // next exceeds 10 only after index 10, the last entry, so all
                                // eleven classes are checked before the mask is compared.
                                if (next > 10) {
                                    val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                    // The default 0 matches an empty mask, so nothing is logged
                                    // when no kit is present and no mask was stored.
                                    if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                                        sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                                        logger.c("fb_sdk_initialize", (bundle as Bundle?))
                                    }
                                    return
                                }
                                i = next
                            }
                        }
                    2 ->
                        {
                            val jobService: JobService = d as JobInfoSchedulerService
                            // Passing false reports the work as done without asking the scheduler
                            // to reschedule it.
                            jobService.jobFinished((e as JobParameters), false)
                        }
                    3 ->                         (e as DownloadHelper.Callback).onPrepared(d as DownloadHelper)
                    // The dispatcher's lambda is library-internal (not exposed by the served
                    // ExoPlayer); the app never posts this kind.
                    4 -> throw UnsupportedOperationException("VideoRendererEventListener lambda is library-internal")
                    else ->
                        {
                            val callback = d as DataCallback<String>
                            val response = e as Response
                            // The template turns a null body into the text "null" rather than
                            // skipping the callback.
                            callback.onSuccess("${AppLovinNetworkBridge.okhttp3Response_body(response)?.string()}")
                            return
                        }
                }
    }
}

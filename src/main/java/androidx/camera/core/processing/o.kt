/*
 * Dispatches deferred work chosen by an integer kind against one stored target. The kinds cover
 * loading the first stored login, an app indexing session check, quitting a HandlerThread, an
 * order query and ending load-more on a list tab. Kind 3 is the largest: it builds a device
 * description, requests an indexing session for the given application id, and updates
 * IndexingManager's static flags, which decide whether indexing runs. Kinds 0, 4 and 6 always
 * throw. Two private helpers supply a notification delegation flag and an emulator guess.
 */
package androidx.camera.core.processing

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.util.Log
import app.base.BaseViewModelActivity
import app.category.TypeListFragment
import com.welratro.android.ui.page.login.SplashActivity
import com.facebook.appevents.s_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.dordabex.common.db.AppDatabase as LocalStore
import indexing.IndexingManager
import indexing.IndexingTask
import indexing.ScreenIndexer
import java.util.Locale
import java.util.UUID
import java.util.concurrent.RejectedExecutionException
import org.json.JSONArray
import proxy.NotificationProxyTask
import sdk.SdkConfig
import sdk.UploadManager

class o(
    target: Any,
    kind: Int
) : Runnable {
    /**
     * Any value above 7 falls to the else branch, which expects a TypeListFragment.
     */
    @JvmField
    val c: Int = kind

    @JvmField
    val d: Any = target

    override fun run() {
        when (c) {
            // A camera-core lambda on a member that the served camera-core does not expose; the app
            // never posts this kind.
            0 -> throw UnsupportedOperationException("SurfaceProcessorNode lambda is library-internal")
            1 -> {
                val activity = d as SplashActivity
                val viewModel = activity.viewModel
                // The first stored login is read from the app database opened on the account
                // repository's application context and becomes the source of userResult.
                val source = LocalStore.get(viewModel.accountRepository.appContext).loginInfoDao().getFirstLogin()
                viewModel.userResult.setSource(source)
            }

            2 -> {
                val reason = d as s_2
                com.facebook.appevents.j_2.a(reason)
            }

            3 -> {
                val applicationId: String = d as String
                val publishParams = Bundle()
                val context = SdkConfig.getApplicationContext()
                val attributionIdentifiers = com.facebook.internal.b_2.a_2.a(context)
                val extInfoArray = JSONArray()
                // extinfo is a JSON array in fixed order: the model, an attribution identifier or
                // empty, a literal "0", an emulator flag "1" or "0", and the locale; for example
                // ["ModelX","","0","0","en_US"].
                extInfoArray.put(Build.MODEL ?: "")
                // A null identifiers object or a null a() result writes an empty string, which
                // keeps the array positions stable.
                extInfoArray.put(if ((attributionIdentifiers != null) && attributionIdentifiers.a() != null) attributionIdentifiers.a() else "")
                extInfoArray.put("0")
                extInfoArray.put(if (isEmulator(Build.FINGERPRINT, Build.MODEL)) "1" else "0")
                var locale: Locale?
                try {
                    // Any failure here, including a null application context hitting !!, leaves
                    // locale null so the default locale is used below.
                    locale = SdkConfig.getApplicationContext()!!.resources.configuration.locale
                } catch (e: Exception) {
                    locale = null
                }
                if (locale == null) {
                    locale = Locale.getDefault()
                }
                // English in the United States gives en_US; a locale with no country gives en_.
                extInfoArray.put(locale!!.getLanguage() + "_" + locale.getCountry())
                val extInfo = extInfoArray.toString()
                // The session id is created once and reused by later runs until a disabled
                // response clears it.
                if (IndexingManager.deviceSessionId == null) {
                    IndexingManager.deviceSessionId = UUID.randomUUID().toString()
                }
                publishParams.putString("device_session_id", IndexingManager.deviceSessionId)
                publishParams.putString("extinfo", extInfo)
                // The request path is the application id followed by /app_indexing_session,
                // formatted with Locale.US so it does not vary with the device locale.
                val jsonObject =
                    UploadManager.defaultFactory.newRequest(
                        String.format(
                            Locale.US,
                            "%s/app_indexing_session",
                            applicationId
                        ), publishParams, null
                    ).execute().json
                // A null response or a missing is_app_indexing_enabled flag counts as disabled.
                IndexingManager.indexingEnabled.set(jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false))
                if (!IndexingManager.indexingEnabled.get()) {
                    IndexingManager.deviceSessionId = null
                } else {
                    // When indexing is enabled and a view indexer exists, the job goes to the SDK
                    // executor; a rejected submission is only logged, and indexing stays enabled.
                    val viewIndexer = IndexingManager.viewIndexer
                    if (viewIndexer != null) {
                        val indexingTask = IndexingTask(viewIndexer)
                        try {
                            SdkConfig.getExecutor().execute(
                                androidx.browser.trusted.k_2(
                                    6,
                                    viewIndexer, indexingTask
                                )
                            )
                        } catch (e: RejectedExecutionException) {
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    }
                }
                // The flag is cleared only after the other flags are set, so a new check cannot
                // see half-updated state; an exception thrown earlier in this branch leaves it
                // true.
                IndexingManager.isCheckingSession = false
            }

            // An ExoPlayer lambda on a member that the served ExoPlayer does not expose; the app never
            // posts this kind.
            4 -> throw UnsupportedOperationException("DefaultAnalyticsCollector lambda is library-internal")
            // quit() stops the thread's looper, and messages still queued are not delivered.
            5 -> (d as HandlerThread).quit()
            6 -> {
                val messaging = d as FirebaseMessaging
                // FirebaseMessaging's context is internal to the library, and the Firebase stand-in does
                // not keep one; the app never posts this kind.
                val context: Context = throw UnsupportedOperationException("FirebaseMessaging init is library-internal: $messaging")
                val applicationContext = context.applicationContext
                val sharedPrefs = (applicationContext ?: context).getSharedPreferences(
                    "com.google.firebase.messaging",
                    0
                )
                if (!sharedPrefs.getBoolean("proxy_notification_initialized", false)) {
                    val proxyNotificationEnabled = notificationDelegationEnabled(context)
                    if (Build.VERSION.SDK_INT >= 29) {
                        val proxyNotificationPreparingTask =
                            TaskCompletionSource<Any>()
                        NotificationProxyTask(context, proxyNotificationEnabled, proxyNotificationPreparingTask).run()
                        proxyNotificationPreparingTask.task
                    } else {
                        Tasks.forResult(null as Any?)
                    }
                }
            }

            7 -> {
                val activity = d as BaseViewModelActivity<*>
                // Both order and orderNo are asserted non-null, so posting this kind before an
                // order exists throws NullPointerException.
                activity.viewModel.queryOrder(activity.order!!.orderNo!!)
            }

            else -> {
                // Only the adapter at currentTab is touched; other tabs keep their own load-more
                // state.
                val fragment = d as TypeListFragment
                fragment.contentAdapters.get(fragment.currentTab)
                    .loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    /**
     * Returns true when the package manager or application info is missing, the metadata key is
     * absent, or the package lookup fails; only an explicit false under
     * firebase_messaging_notification_delegation_enabled turns delegation off.
     */
    private fun notificationDelegationEnabled(context: Context): Boolean {
        return try {
            val applicationContext = context.applicationContext
            val pm = applicationContext.packageManager ?: return true
            val app = pm.getApplicationInfo(
                applicationContext.packageName,
                128
            ) ?: return true
            val metaData = app.metaData
            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                app.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
            } else {
                true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
    }

    /**
     * A single match among the fingerprint prefixes, model substrings, manufacturer,
     * brand-and-device prefixes or product name is enough to report an emulator. Every comparison
     * is case-sensitive because ignoreCase is false.
     */
    private fun isEmulator(fingerPrint: String, model: String): Boolean {
        return fingerPrint.startsWith("generic", false)
                || fingerPrint.startsWith("unknown", false)
                || model.contains("google_sdk", false)
                || model.contains("Emulator", false)
                || model.contains("Android SDK built for x86", false)
                || Build.MANUFACTURER.contains("Genymotion", false)
                || Build.BRAND.startsWith("generic", false) && Build.DEVICE.startsWith("generic", false)
                || "google_sdk" == Build.PRODUCT
    }
}

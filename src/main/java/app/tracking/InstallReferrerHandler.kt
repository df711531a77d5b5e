/*
 * Handles the setup result of the app's install referrer client: on an OK response it reads the
 * referrer URL, the click and install-begin timestamps and the instant-app flag from the client.
 * Whatever the response, the connection is then closed.
 */
package app.tracking

import com.welratro.android.App
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerHandler(private val app: App) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established
                val response = app.referrerClient.installReferrer
                val referrerUrl = response.installReferrer
                val referrerClickTime = response.referrerClickTimestampSeconds
                val appInstallTime = response.installBeginTimestampSeconds
                val instantExperienceLaunched = response.googlePlayInstantParam
            }
        }

        // Runs for every response code, and any failure while closing is swallowed.
        try {
            app.referrerClient.endConnection()
        } catch (_: Exception) {
        }
    }

    override fun onInstallReferrerServiceDisconnected() {

    }


}

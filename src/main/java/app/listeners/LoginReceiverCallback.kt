package app.listeners

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker

internal class LoginReceiverCallback (
    private val registrar: LoginCallback,
    private val fragment: LoginFragment,
    private val accessToken: AccessToken?
) : AccessTokenTracker() {

    override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, token: AccessToken?) {
        // Stop listening once the token has arrived
        val tracker = registrar.pendingHandler!!
        tracker.stopTracking()

        // A null token throws NullPointerException here.
        fragment.mViewModel.login(2, token?.token!!)
    }
}

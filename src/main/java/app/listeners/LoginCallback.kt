/*
 * Handles the result of a Facebook login for LoginFragment. An error shows its message and a
 * cancel shows the cancel string. On success the current token goes to the view model's login with
 * 2. With no token yet, a LoginReceiverCallback waits for one.
 */
package app.listeners

import com.welratro.android.R
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

internal class LoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult?> {
    /**
     * LoginReceiverCallback reads this to stop tracking once the token changes.
     */
    var pendingHandler: LoginReceiverCallback? = null

    override fun onError(error: FacebookException) {
        fragment.showToast(error.message)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_btn_cancel)
    }

    override fun onSuccess(result: LoginResult?) {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            fragment.mViewModel.login(2, accessToken.token)
        } else {
            // accessToken is always null in this branch; startTracking() runs before pendingHandler
            // is assigned.
            pendingHandler = LoginReceiverCallback(this, fragment, accessToken).apply {
                startTracking()
            }
        }
    }
}

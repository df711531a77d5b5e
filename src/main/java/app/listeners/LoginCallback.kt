package app.listeners

import android.os.Parcelable
import com.welratro.android.R
import com.facebook.login.c0_2
import s0.k0_2
import s0.m0_2
import s0.p_2
import s0.s_2

internal class LoginCallback(private val fragment: LoginFragment) : p_2<c0_2?> {
    var pendingHandler: LoginReceiverCallback? = null

    override fun a(error: s_2) {
        fragment.showToast(error.message)
    }

    override fun onCancel() {
        fragment.showToastRes(R.string.common_btn_cancel)
    }

    override fun onSuccess(result: c0_2?) {
        val creator: Parcelable.Creator<k0_2> = k0_2.CREATOR
        val accessToken = m0_2.d.a().c
        // With a current access token login goes ahead at once; otherwise a receiver waits for it.
        if (accessToken != null) {
            fragment.mViewModel.login(2, accessToken.c!!)
        } else {
            // accessToken is always null in this branch; b() runs before pendingHandler is
            // assigned.
            pendingHandler = LoginReceiverCallback(this, fragment, accessToken).apply {
                b()
            }
        }
    }
}

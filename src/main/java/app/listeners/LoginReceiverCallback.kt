package app.listeners

import s0.k0_2
import s0.n0_2

internal class LoginReceiverCallback (
    private val registrar: LoginCallback,
    private val fragment: LoginFragment,
    private val accessToken: k0_2?
) : n0_2() {

    override fun a(token: k0_2?) {
        // Stop listening once the profile has arrived
        val tracker = registrar.pendingHandler!!
        // The flag c keeps the receiver from being unregistered twice.
        if (tracker.c) {
            tracker.b.unregisterReceiver(tracker.a)
            tracker.c = false
        }

        // A null token or null c throws NullPointerException here.
        fragment.mViewModel.login(2, token?.c!!)
    }
}

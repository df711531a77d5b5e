package ads.listener

/** Told when the first-open screen is dismissed. */
interface RechargeCallback {
    fun onFirstOpenDismissed()
}

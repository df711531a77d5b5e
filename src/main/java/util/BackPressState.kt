package util

/**
 * State of the "press back twice" check on the main screen.
 */
object BackPressState {
    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    var clickCount: Int = 0
}

package action

import app.base.BaseActivity

/**
 * Shows message as a toast on the activity (kind 3, run after the loading dialog closes).
 */
class MessageAction(private val kind: Int, private val target: Any, private val message: String?) : Runnable {
    override fun run() {
        (target as BaseActivity).showToast(message)
    }
}

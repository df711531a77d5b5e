// Stand-in for Firebase Messaging's internal WakeLockHolder (completeWakefulIntent) that the
// library branch (onComplete) of the merged class CallbackHolder names; no wake lock is held
// here, so completing an intent does nothing.
package push

import android.content.Intent

object WakeIntentHelper {
    @JvmStatic
    fun complete(intent: Intent) {
    }
}

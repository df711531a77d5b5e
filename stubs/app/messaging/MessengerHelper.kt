// Stand-in for the GMS cloud-messaging Rpc internal that the copied
// app.messaging.MessengerResultContinuation calls; no GMS service is reached, so a request
// answers an empty bundle.
package app.messaging

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class MessengerHelper {
    fun requestMessenger(extras: Bundle?): Task<Bundle?> = Tasks.forResult(Bundle())
}

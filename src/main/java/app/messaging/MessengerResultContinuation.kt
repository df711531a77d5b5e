/*
 * Continuation that, when the previous task succeeded with a bundle holding the "google.messenger"
 * key, chains a new helper.requestMessenger(extras) call. Any other outcome, a failure or a
 * success without that key, returns the original task unchanged.
 */
package app.messaging

import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.b0_2
import java.util.concurrent.Executor

class MessengerResultContinuation(
    private val helper: MessengerHelper,
    private val extras: Bundle?
) :
    Continuation<Bundle?, Task<*>> {
    @Throws(Exception::class)
    override fun then(task: Task<Bundle?>): Task<*> {
        val result: Task<*> = if (task.isSuccessful) {
            val getTaskResult: Bundle? = task.result as Bundle?
            if (getTaskResult?.containsKey("google.messenger") == true) {
                // The follow-up step runs directly on the thread that completes the request.
                helper.requestMessenger(extras)
                    .onSuccessTask(Executor { it.run() }, b0_2.e)
            } else task // success
        } else task // fail

        return result
    }
}

package listener

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Completion listener of AppFirebaseMessagingService.onCreate: kind 0 logs the registration token.
class HandlerListener(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) LogUtils.d("token", task.result)
    }
}

package ads.listener

import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.Executor

/**
 * Runs work off the main thread and posts results back to it (AndroidUtilCode ThreadUtils).
 */
object TaskExecutor {

    @JvmStatic
    fun getInstance(): TaskExecutor = this

    val executor: Executor
        get() = ThreadUtils.getIoPool()

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun post(runnable: Runnable) {
        ThreadUtils.runOnUiThread(runnable)
    }
}

package ads.listener

import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.ExecutorService

/** Runs work on AndroidUtilCode's IO pool (execute) or on the main thread (post). */
object TaskExecutor {
    @JvmStatic
    fun instance(): TaskExecutor = this

    @JvmStatic
    fun getInstance(): TaskExecutor = this

    val executor: ExecutorService = ThreadUtils.getIoPool()

    fun execute(task: Runnable) = executor.execute(task)

    fun post(task: Runnable) = ThreadUtils.runOnUiThread(task)
}

/*
 * run queues an HTTP GET of url on a shared client and hands it a DownloadCallback, which reports
 * back to this object. Error and completion both move to TaskExecutor.post and stop there if the
 * fragment is no longer added. Otherwise they close the loading dialog and show a toast. On
 * completion they also record filePath, and when share is set they pass it to the share instead of
 * the toast.
 */
package app.avatar.work

import ads.listener.TaskExecutor
import app.network.DownloadCallback
import app.network.HttpClientHolder
import com.welratro.android.R
import okhttp3.Request

/**
 * Downloads a result video into dirPath/fileName (DownloadCallback), then shares it or reports
 * the save on the result page.
 */
class VideoDownloadTask(
    private val url: String,
    private val dirPath: String,
    private val fileName: String,
    private val fragment: WorkResultFragment,
    private val filePath: String,
    private val share: Boolean
) : Runnable, DownloadResultListener {

    override fun run() {
        // Creates and stores the holder the first time, so later tasks reuse its client.
        val holder = HttpClientHolder.instance ?: HttpClientHolder().also { HttpClientHolder.instance = it }
        holder.client.newCall(Request.Builder().url(url).build())
            .enqueue(DownloadCallback(this, dirPath, fileName))
    }

    override fun onProgress(progress: Int) {
    }

    override fun onError(throwable: Exception?) {
        TaskExecutor.post {
            if (!fragment.isAdded) return@post
            fragment.dismissLoading(null)
            fragment.showToast(fragment.getString(R.string.work_save_failed))
        }
    }

    override fun onComplete() {
        TaskExecutor.post {
            if (!fragment.isAdded) return@post
            fragment.dismissLoading(null)
            fragment.savedFilePath = filePath
            if (share) {
                fragment.shareToTikTok(filePath)
            } else {
                fragment.showToast(fragment.getString(R.string.work_save_success))
            }
        }
    }
}

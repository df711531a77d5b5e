/*
 * Receives download progress as a percent, then either an error or completion.
 */
package app.network

interface DownloadListener {
  fun onProgress(progress: Int)
  fun onError(throwable: Exception?)
  fun onComplete()
}

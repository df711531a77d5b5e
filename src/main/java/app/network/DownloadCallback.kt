/*
 * Saves an OkHttp response body to dirPath/fileName, creating the directory if needed, and reports
 * percent progress after each chunk to the listener, followed by completion or the failure.
 */
package app.network

import app.avatar.work.DownloadResultListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class DownloadCallback(listener: DownloadResultListener, private val dirPath: String, private val fileName: String) :
  Callback {
  private val listener: DownloadListener
  /**
   * A request that fails before any response never touches the file system.
   */
  override fun onFailure(call: Call, e: IOException) {
    listener.onError(e)
  }

  override fun onResponse(call: Call, response: Response) {
    var mInputStream: InputStream? = null
    val buff = ByteArray(2048)
    var mFileOutputStream: FileOutputStream? = null
    var currentRead = 0
    var totalRead: Long = 0
    val dirFile = File(dirPath)
    //判断文件目录是否存在
    if (!dirFile.exists()) {
      dirFile.mkdirs()
    }
    val file = File(dirFile, fileName)
    try {
      val body = response.body
      // A null body throws here and reaches onError like any other exception.
      mInputStream = body!!.byteStream()
      val total = body.contentLength()
      mFileOutputStream = FileOutputStream(file)
      while (mInputStream.read(buff).also { currentRead = it } != -1) {
        mFileOutputStream.write(buff, 0, currentRead)
        totalRead += currentRead.toLong()
        // Example: after 1024 of 4096 bytes, 1024 * 1.0 / 4096 * 100 gives 25.
        listener.onProgress((totalRead * 1.0f / total * 100).toInt())
      }
      mFileOutputStream.flush()
      listener.onComplete()
    } catch (e: Exception) {
      listener.onError(e)
    } finally {
      // Each stream closes in its own try, so a failure closing the input still lets the file
      // stream close.
      try {
        mInputStream?.close()
      } catch (e: IOException) {
        e.stackTrace
      }
      try {
        mFileOutputStream?.close()
      } catch (e: IOException) {
        e.stackTrace
      }
    }
  }

  init {
    this.listener = listener
  }
}

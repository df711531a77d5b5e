/*
 * Uploads a file as a multipart form whose fields come from OssParams and posts it to the given
 * upload URL, using a shared client that logs headers. The call is enqueued from inside
 * TaskExecutor.execute, and the result comes back through TaskExecutor.post as either the Response
 * or an error code.
 */
package app.network

import ads.listener.DataCallback
import ads.listener.TaskExecutor
import app.model.OssParams
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 文件上传
 */
object HttpUploader {
  private val client: OkHttpClient

  init {
    val builder = OkHttpClient.Builder()
    val loggingInterceptor = HttpLoggingInterceptor()
    // Headers only: the upload form carries the access key id, policy and signature
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
    client = builder.addInterceptor(loggingInterceptor).build()
  }

  fun upload(p: OssParams, file: File, callback: DataCallback<Any>) {
    // Fields go in this order: access key id, policy, signature, key, then the file part, named
    // after the file.
    val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
      .addFormDataPart("OSSAccessKeyId", p.accessKeyId).addFormDataPart("policy", p.policy)
      .addFormDataPart("Signature", p.signature).addFormDataPart("key", p.key)
      .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
      .build()
    val request = Request.Builder().url(p.uploadUrl).post(multipartBody).build()
    LogUtils.d(
      multipartBody,
      multipartBody.contentType(),
      multipartBody.contentLength()
    )
    TaskExecutor.instance().execute {
      // enqueue returns at once; OkHttp calls ResponseCallback later on its own dispatcher thread.
      client.newCall(request).enqueue(ResponseCallback(callback))
    }
  }

  internal class ResponseCallback(private val callback: DataCallback<Any>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
      // A network failure reports -1, because there is no HTTP code.
      TaskExecutor.instance().post { callback.onError(-1) }
    }

    override fun onResponse(call: Call, response: Response) {
      LogUtils.d(call, response)
      var result = false
      // Only 200 and 204 count as success; other codes, 201 included, go to onError.
      if (response.code == 200 || response.code == 204) {
        result = true
      }
      val success = result
      // A failed response is closed here and only its code is passed on; a successful Response
      // stays open for the callback, which then owns closing it.
      if (!success) response.close()
      TaskExecutor.instance().post { if (success) callback.onSuccess(response) else callback.onError(response.code) }
    }
  }
}

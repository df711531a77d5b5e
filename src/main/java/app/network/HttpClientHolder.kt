/*
 * Builds one OkHttp client with 30-second read, call and write timeouts; the companion instance
 * starts as null.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class HttpClientHolder {
  val client: OkHttpClient

  init {
    val builder = OkHttpClient().newBuilder()
    client = builder
      .readTimeout(30, TimeUnit.SECONDS)
      .callTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .build()
  }

  companion object {
    var instance: HttpClientHolder? = null
  }
}

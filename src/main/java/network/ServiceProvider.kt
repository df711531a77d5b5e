package network

import android.content.Context
import app.settings.AppSettings
import com.welratro.android.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: base URL from R.string.api_base_url, Gson converter, LiveData call
 * adapter, and the stored login token sent as the header "token" when there is one.
 */
class ServiceProvider internal constructor(baseUrl: String) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = AppSettings.prefs.getString("token", null)
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()

    val container: ServiceProvider
        get() = this

    fun <T> get(service: Class<T>): T = retrofit.create(service)

    companion object {
        @Volatile
        private var instance: ServiceProvider? = null

        @JvmStatic
        fun getInstance(context: Context): ServiceProvider =
            instance ?: synchronized(this) {
                instance ?: ServiceProvider((context.applicationContext ?: context).getString(R.string.api_base_url)).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context): ServiceProvider = getInstance(context)
    }
}

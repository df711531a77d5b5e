/*
 * Holds the SystemApi built from the shared Retrofit, plus the context exactly as it was passed
 * in. fetchOssParams wraps an OSS signature request in a KeywordLoader.
 */
package app.data.source

import android.content.Context
import app.network.api.SystemApi
import network.ServiceProvider

class ServiceContainer(ctx: Context) {
    val appContext: Context

    val dataService: SystemApi

    init {
        this.appContext = ctx
        dataService = ServiceProvider.getInstance(ctx).retrofit.create(
            SystemApi::class.java
        )
    }

    fun fetchOssParams(suffix: String) = KeywordLoader(this, suffix).liveData
}

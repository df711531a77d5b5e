package app.data.source

import android.content.Context
import app.network.api.MaterialListApi
import network.ServiceProvider

class ServiceHolder(ctx: Context) {
    val dataService: MaterialListApi

    init {
        // Builds the MaterialListApi from the shared ServiceProvider's retrofit, once per holder.
        dataService = ServiceProvider.getInstance(ctx).retrofit.create(
            MaterialListApi::class.java
        )
    }
}

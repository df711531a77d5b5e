package app.data.source

import android.content.Context
import app.network.api.UserMaterialApi
import network.ServiceProvider

class MaterialServiceHolder(mContext: Context) {
    val dataService: UserMaterialApi

    init {
        // Creates the service from the shared ServiceProvider's retrofit, once per holder.
        dataService = ServiceProvider.getInstance(mContext).retrofit.create(
            UserMaterialApi::class.java
        )
    }
}

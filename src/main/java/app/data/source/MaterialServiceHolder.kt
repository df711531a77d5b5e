/*
 * Holds the UserMaterialApi built from the shared Retrofit. Each upload or delete call becomes a
 * new loader, and the caller observes its liveData.
 */
package app.data.source

import android.content.Context
import app.network.api.UserMaterialApi
import network.ServiceProvider

class MaterialServiceHolder(mContext: Context) {
    val dataService: UserMaterialApi

    init {
        dataService = ServiceProvider.getInstance(mContext).retrofit.create(
            UserMaterialApi::class.java
        )
    }

    /**
     * The arguments fill MaterialSearchLoader's keyword, category, minPrice and maxPrice, in that
     * order.
     */
    fun upDiyMaterial(videoUrl: String, imgUrl: String, width: Int?, height: Int?) =
        MaterialSearchLoader(this, videoUrl, imgUrl, width, height).liveData

    fun delDiyMaterial(ids: String) = KeyDataLoader(this, ids).liveData
}

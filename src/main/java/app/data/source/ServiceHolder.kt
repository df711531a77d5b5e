/*
 * Builds the MaterialListApi from the shared Retrofit. materialList creates a
 * DefaultMaterialListLoader per call and returns its liveData; it takes no keyword because that
 * loader fixes the keyword itself.
 */
package app.data.source

import android.content.Context
import app.network.api.MaterialListApi
import network.ServiceProvider

class ServiceHolder(ctx: Context) {
    val dataService: MaterialListApi

    init {
        dataService = ServiceProvider.getInstance(ctx).retrofit.create(
            MaterialListApi::class.java
        )
    }

    fun materialList(page: Int, size: Int, category: Int?, onSale: Boolean?, minPrice: Int?, maxPrice: Int?,
        featured: Boolean?, hidden: Boolean?) =
        DefaultMaterialListLoader(this, page, size, category, onSale, minPrice, maxPrice, featured, hidden).liveData
}

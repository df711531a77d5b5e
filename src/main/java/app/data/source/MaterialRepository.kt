/*
 * Entry point for material-list and material-type queries. It builds a MaterialApi from the shared
 * Retrofit instance, and each method wraps one request in a new loader that calls back into
 * dataService. These methods return the loader's result MediatorLiveData rather than the liveData
 * that the other holders expose.
 */
package app.data.source

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import app.network.api.MaterialApi
import creation.MaterialDetail
import creation.MaterialType
import pagination.PageRes
import app.data.resource.Resource
import network.ServiceProvider

class MaterialRepository(context: Context) {
    val dataService: MaterialApi

    init {
        dataService = ServiceProvider.getInstance(context).retrofit.create(
            MaterialApi::class.java
        )
    }

    /**
     * Unlike loadMaterials, this method has defaults: minPrice and maxPrice are 0 and featured and
     * hidden are false, while keyword, category and onSale stay null.
     */
    fun materialList2(page: Int, size: Int,
        keyword: String? = null,
        category: Int? = null,
        onSale: Boolean? = null,
        minPrice: Int? = 0,
        maxPrice: Int? = 0,
        featured: Boolean? = false,
        hidden: Boolean? = false
    ): MediatorLiveData<Resource<PageRes<MaterialDetail>>> {
        var listLoader = MaterialListLoader(this, page, size, keyword, category, onSale, minPrice,
            maxPrice, featured, hidden)
        return listLoader.result
    }

    /**
     * The loader always sends enabled as false, so page is the only value that varies.
     */
    fun materialType2(page: Int): MediatorLiveData<Resource<ArrayList<MaterialType>>> {
        var mTypeLoader = MaterialTypeLoader(repository = this@MaterialRepository, page = page)

        return mTypeLoader.result
    }

    fun loadMaterials(page: Int, size: Int, keyword: String?, category: Int?, onSale: Boolean?, minPrice: Int?,
        maxPrice: Int?, featured: Boolean?, hidden: Boolean?) =
        MaterialListLoader(this, page, size, keyword, category, onSale, minPrice, maxPrice, featured, hidden).result
}

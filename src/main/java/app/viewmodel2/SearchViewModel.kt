/*
 * Holds the LiveData that the Home and Swap tabs observe for material lists, type lists, search
 * results, prices and videos, each an EventLiveData that follows one source at a time. search and
 * searchMaterials each ask materialList2 for one page and re-point their target at it, so a newer
 * request replaces the older one, whose later results no longer reach observers.
 */
package app.viewmodel2

import android.app.Application
import app.base.AppViewModel
import app.data.resource.Resource
import app.data.source.MaterialRepository
import app.data.source.PurchaseServiceHolder
import app.livedata.EventLiveData
import app.model2.DailyVideo
import app.vipprice.VipPriceRes
import creation.HotWord
import creation.MaterialDetail
import creation.MaterialType
import creation.TypeMaterial
import pagination.PageRes

/**
 * Material lists of the Home and Swap tabs, the type lists and search: search and searchMaterials
 * load one page of the material list (keyword as content) into searchLiveData and searchData.
 */
class SearchViewModel(application: Application) : AppViewModel(application) {
    val repository = MaterialRepository(application)

    /**
     * materialRepository is an alias of repository, and dataRepository returns the inherited
     * orderRepository.
     */
    val materialRepository: MaterialRepository
        get() = repository

    val dataRepository: PurchaseServiceHolder
        get() = orderRepository

    val typeList = EventLiveData<Resource<ArrayList<TypeMaterial>>>()
    val hotWordData = EventLiveData<Resource<HotWord>>()
    val searchData = EventLiveData<Resource<PageRes<MaterialDetail>>>()
    val searchLiveData = EventLiveData<Resource<PageRes<MaterialDetail>>>()
    val materialList = EventLiveData<Resource<PageRes<MaterialDetail>>>()
    val todayTypes = EventLiveData<Resource<ArrayList<MaterialType>>>()
    val vipTypes = EventLiveData<Resource<ArrayList<MaterialType>>>()
    val videoTypes = EventLiveData<Resource<ArrayList<MaterialType>>>()
    val vipPrice = EventLiveData<Resource<VipPriceRes>>()
    val dailyVideos = EventLiveData<Resource<ArrayList<DailyVideo>>>()
    val vipVideos = EventLiveData<Resource<ArrayList<DailyVideo>>>()
    val swapTask = EventLiveData<Resource<Any>>()

    fun search(page: Int, size: Int, keyword: String?, category: Int?, onSale: Boolean?, minPrice: Int?, maxPrice: Int?) {
        // The two search methods differ only in their target: this one feeds searchLiveData and
        // searchMaterials feeds searchData, from the same request arguments.
        searchLiveData.setSource(repository.materialList2(page, size, keyword, category, onSale, minPrice, maxPrice))
    }

    fun searchMaterials(page: Int, size: Int, keyword: String?, category: Int?, onSale: Boolean?, minPrice: Int?, maxPrice: Int?) {
        searchData.setSource(repository.materialList2(page, size, keyword, category, onSale, minPrice, maxPrice))
    }
}

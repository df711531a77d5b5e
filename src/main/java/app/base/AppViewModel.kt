/*
 * Holds the repositories and event streams that screen ViewModels share. Each load method hands
 * the result source of a repository call to one EventLiveData through setSource. Fragments observe
 * that stream to receive the Resource once it arrives.
 */
package app.base

import app.login.model.LoginInfo
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.EventLiveData
import app.data.resource.Resource
import creation.BaseMaterial
import creation.SwapAvatar
import app.model.OssParams
import app.vipprice.OrderInfo
import app.vipprice.OrderInfo2
import app.data.source.PurchaseServiceHolder
import app.data.source.RepositoryHolder
import app.data.source.ServiceContainer
import app.model2.DailyVideo

open class AppViewModel(application: Application) : AndroidViewModel(application) {

    val orderRepository = PurchaseServiceHolder(application)
    val userRepository = RepositoryHolder(application)
    val ossRepository = ServiceContainer(application)

    // 充值
    val ossLiveData = EventLiveData<Resource<OrderInfo>>()
    /**
     * Receives the result of queryOrder; ossLiveData above carries OrderInfo, while this stream
     * carries OrderInfo2.
     */
    val orderLiveData = EventLiveData<Resource<OrderInfo2>>()
    // 用户信息
    val userInfoLiveData =
        EventLiveData<Resource<LoginInfo>>()

    // 上传到 Oss
    val ossParamsLiveData =
        EventLiveData<Resource<OssParams>>()

    val avatarListLiveData =
        EventLiveData<Resource<ArrayList<SwapAvatar>>>()
    val profileLiveData =
        EventLiveData<Resource<BaseMaterial>>()

    val resultLiveData = EventLiveData<Resource<Any>>()

    val llVideo =
        EventLiveData<Resource<ArrayList<DailyVideo>>>()

    fun loadAvatarList() {
        avatarListLiveData.setSource(userRepository.avatarList())
    }

    /**
     * The suffix goes to fetchOssParams unchanged, and the outcome lands in ossParamsLiveData.
     */
    fun fetchOssParams2(suffix: String) {
        ossParamsLiveData.setSource(ossRepository.fetchOssParams(suffix))
    }

    fun queryOrder(orderNo: String) {
        orderLiveData.setSource(orderRepository.orderQuery(orderNo))
    }
}

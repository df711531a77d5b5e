/*
 * Declares Retrofit endpoints for purchases: product quotas, videos shown at the recharge
 * position, reporting where payment was opened, reporting a Google payment and querying an order.
 */
package app.network.api

import androidx.lifecycle.LiveData
import app.model2.DailyVideo
import app.vipprice.OrderInfo2
import app.vipprice.VipPriceRes
import okhttp3.RequestBody
import pagination.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

/**
 * rechargePosition returns a plain Call, so nothing is sent until the caller runs execute or
 * enqueue, while the other methods return LiveData. googleRecharge posts a caller-built
 * RequestBody, and queryOrder sits under the api/v1 prefix, unlike the rest.
 */
interface RechargeApi {

    /**
     * 商品列表
     */
    @GET("api/wallet/recharge-quota")
    fun getRechargeQuota(): LiveData<ApiResponse<VipPriceRes>>

    /**
     * 充值位置视频列表
     */
    @GET("api/wallet/recharge-position-video")
    fun getRechargePositionVideos(): LiveData<ApiResponse<ArrayList<DailyVideo>>>
    /**
     * 支付弹出位置
     */
    @FormUrlEncoded
    @POST("api/wallet/recharge-position")
    fun rechargePosition(
        @Field("position") position: Int,
        @Field("source_id") sourceId: Int?,
        @Field("product_id") productId: String?
    ): Call<ApiResponse<Any>>

    /**
     * 谷歌支付上报
     */
    @POST("api/wallet/google-recharge")
    fun googleRecharge(
        @Body body: RequestBody
    ): LiveData<ApiResponse<Any>>

    /**
     * 查询订单
     *
     * @param orderNo 订单号
     */
    @GET("api/v1/wallet/recharge/query-order")
    fun queryOrder(
        @Query("order_no") orderNo: String
    ): LiveData<ApiResponse<OrderInfo2>>

}

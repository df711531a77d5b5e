/*
 * Declares Retrofit endpoints for app-wide settings, ad keys, an OSS upload signature for a file
 * suffix, and usage reporting.
 */
package app.network.api

import androidx.lifecycle.LiveData
import app.model.AdSetting
import app.model.BaseSetting
import app.model.OssParams
import pagination.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * reportUseTime and reportButtonClick return Call, so the request goes out only when the caller
 * executes or enqueues it. reportUseTime posts with no body or parameters.
 */
interface SystemApi {

    /*
            系统设置
         */
    @GET("api/user/system-setting")
    fun getSystemSetting(): LiveData<ApiResponse<BaseSetting>>

    /*
       广告设置
    */
    @GET("api/ad/ad-key")
    fun getAdKeys(): LiveData<ApiResponse<List<AdSetting>>>

    /**
     * oss签名
     */
    @GET("api/oss/oss-sign")
    fun getOssSign(
        @Query("suffix") suffix: String
    ): LiveData<ApiResponse<OssParams>>
    /**
     * 用户使用时长
     */
    @POST("api/user/use-time")
    fun reportUseTime(): Call<ApiResponse<Any>>

    /**
     * 按钮点击埋点
     */
    @FormUrlEncoded
    @POST("api/face/button-click")
    fun reportButtonClick(
        @Field("source_id") sourceId: String,
        @Field("position") position: Int
    ): Call<ApiResponse<Any>>

}

/*
 * Declares Retrofit endpoints for the signed-in account: login, account deletion and profile,
 * feedback, starring materials, saved avatars, creation records, effect result records and
 * collected materials. Every method returns LiveData wrapping ApiResponse, so the Retrofit
 * instance that creates it needs a LiveData call adapter. Paths are relative and resolved against
 * its base URL. Form-encoded methods send @Field values as body parameters and GET methods send
 * @Query values, with Booleans and Ints sent in their string form.
 */
package app.network.api

import androidx.lifecycle.LiveData
import app.login.model.LoginInfo
import creation.Creation
import creation.CreationTrick
import creation.Material
import creation.MaterialRecord
import creation.SavedAvatar
import creation.SwapAvatar
import okhttp3.RequestBody
import pagination.ApiResponse
import pagination.PageRes
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

/**
 * starMaterial and cancelStar post to the same api/face/material-star path and differ only in the
 * fields they send: material_id with is_star, or record_id alone. The paged record lists take
 * count and page, and the effect record lists also take a status filter, whereas getAvatarList
 * takes only count. deleteMakeRecord sends several ids as one comma-separated string, for example
 * "3,7,9". login sends a prebuilt RequestBody, so its content type is set by the caller.
 */
interface AccountApi {

    /**
     * 登录
     */
    @POST("api/user/login")
    open fun login(
        @Body body: RequestBody
    ): LiveData<ApiResponse<LoginInfo>>


    /**
     * 注销账号
     */
    @POST("api/user/del-user")
    fun deleteUser(): LiveData<ApiResponse<Any>>


    /**
     * 用户信息
     */
    @GET("api/user/user-info")
    fun getUserInfo(): LiveData<ApiResponse<LoginInfo>>


    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/feedback/feedback")
    fun sendFeedback(
        @Field("content") content: String,
        @Field("img_url") imgUrl: String,
        @Field("contacts") contacts: String
    ): LiveData<ApiResponse<Any>>

    /**
     * 收藏素材
     */
    @FormUrlEncoded
    @POST("api/face/material-star")
    fun starMaterial(
        @Field("material_id") materialId:Int,
        @Field("is_star") isStar:Boolean // 真为收藏，假为取消收藏
    ):LiveData<ApiResponse<Any>>

    /**
     * 取消收藏
     *
     * @param recordId 收藏素材的记录id，不是素材id
     */
    @FormUrlEncoded
    @POST("api/face/material-star")
    fun cancelStar(
        @Field("record_id") recordId: String
    ): LiveData<ApiResponse<Any>>

    /**
     * 收藏素材列表
     */
    @GET("api/face/material-star-record")
    fun getMaterialStarRecords(
        @Query("count") count:Int,
        @Query("page") page:Int
    ): LiveData<ApiResponse<PageRes<Material>>>

    /**
     * 保存头像
     */
    @FormUrlEncoded
    @POST("api/face/save-avatar")
    fun saveAvatar(
        @Field("avatar_url") avatarUrl: String
    ):LiveData<ApiResponse<SavedAvatar>>
    /**
     * 删除我的保存头像
     *
     * 删除操作
     */
    @FormUrlEncoded
    @POST("api/face/del-avatar")
    fun deleteAvatar(
        @Field("id") id: String
    ):LiveData<ApiResponse<Any>>

    /**
     * 头像列表
     *
     * @param count  每页显示数量
     */
    @GET("api/face/avatar-list")
    fun getAvatarList(
        @Query("count") count:Int
    ): LiveData<ApiResponse<ArrayList<SwapAvatar>>>

    /**
     * 创作记录
     */
    @GET("api/face/make-record")
    fun getMakeRecords(
        @Query("count") count: Int,
        @Query("page") page: Int,
        @Query("material_type") materialType: Int,
        @Query("make_type") makeType: Int,
    ): LiveData<ApiResponse<PageRes<Creation>>>

    /**
     * 删除创作记录
     *
     * @param id 记录id，多个用逗号分隔
     */
    @FormUrlEncoded
    @POST("api/face/del-make-record")
    fun deleteMakeRecord(
        @Field("id") id: String
    ): LiveData<ApiResponse<Any>>



    /**
     * 卡通图相关记录
     */
    @GET("api/face/potrait-effect-record")
    fun getPortraitEffectRecords(
        @Query("count") count:Int,
        @Query("page") page:Int,
        @Query("status") status:Int
    ): LiveData<ApiResponse<PageRes<CreationTrick>>>

    /**
     * 年龄变化记录
     */
    @GET("api/face/age-generation-record")
    fun getAgeGenerationRecords(
        @Query("count") count:Int,
        @Query("page") page:Int,
        @Query("status") status:Int
    ): LiveData<ApiResponse<PageRes<CreationTrick>>>

    /**
     * 魔法三合一结果记录
     */
    @GET("api/face/magic-three-avatar-record")
    fun getMagicAvatarRecords(
        @Query("count") count:Int,
        @Query("page") page:Int,
        @Query("status") status:Int
    ): LiveData<ApiResponse<PageRes<CreationTrick>>>

    /**
     * 我的素材收藏列表
     */
    @GET("api/face/collect-material-record")
    fun getCollectMaterialRecords(
        @Query("count") count: Int,
        @Query("page") page: Int,
        @Query("status") status: Int
    ): LiveData<ApiResponse<PageRes<MaterialRecord>>>
}

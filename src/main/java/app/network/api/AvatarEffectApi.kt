/*
 * Declares Retrofit endpoints for avatar effects: the style template list for a project, portrait
 * cartoon generation, age generation and the three-in-one magic avatar, each returning LiveData of
 * ApiResponse.
 */
package app.network.api

import androidx.lifecycle.LiveData
import app.avatar.result.AvatarResult
import app.avatar.result.ContentItem
import app.avatar.result.PortraitResult
import pagination.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

interface AvatarEffectApi {

    /**
     * 头像风格卡通图模板列表
     */
    @GET("api/face/style-list")
    fun getStyleList(
        @Query("project") project: Int
    ): LiveData<ApiResponse<ArrayList<ContentItem>>>

    /**
     * 人像卡通
     */
    @FormUrlEncoded
    @POST("api/face/potrait-effect")
    fun generatePortraitEffect(
        @Field("image_url") imageUrl: String,
        @Field("img_width") imgWidth: Int,
        @Field("img_height") imgHeight: Int,
        @Field("cartoon_type") cartoonType: String?
    ): LiveData<ApiResponse<PortraitResult>>

    /**
     * 年龄合成
     */
    @FormUrlEncoded
    @POST("api/face/age-generation")
    fun generateAge(
        @Field("image_url") imageUrl: String,
        @Field("age") age: Int
    ): LiveData<ApiResponse<AvatarResult>>

    /**
     * 魔法三合一头像
     */
    @FormUrlEncoded
    @POST("api/face/magic-three-avatar")
    fun generateMagicAvatar(
        @Field("image_url") imageUrl: String,
        @Field("magic_type") magicType: Int,
        @Field("img_width") imgWidth: Int?,
        @Field("img_height") imgHeight: Int?
    ): LiveData<ApiResponse<AvatarResult>>

}

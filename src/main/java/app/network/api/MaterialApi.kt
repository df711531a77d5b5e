/*
 * Declares Retrofit endpoints for browsing materials: a filtered, paged material list, hot search
 * words, two kinds of material type lists, and collecting a material from its image, video and
 * metadata.
 */
package app.network.api

import androidx.lifecycle.LiveData
import creation.HotWord
import creation.MaterialDetail
import creation.MaterialType
import creation.TypeMaterial
import pagination.ApiResponse
import pagination.PageRes
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

interface MaterialApi {
    /**
     * 素材列表
     */
    @GET("api/face/v2/material-list")
    fun getMaterialList(
        @Query("page") page:Int,
        @Query("count") count:Int,
        @Query("content") content:String?,
        @Query("material_type_id") materialTypeId: Int?,
        @Query("is_recommend") isRecommend:Boolean?,
        @Query("material_type") materialType:Int?,
        @Query("face") face:Int?,
        @Query("is_relate") isRelate:Boolean?,
        @Query("is_swap") isSwap:Boolean?
    ): LiveData<ApiResponse<PageRes<MaterialDetail>>>

    /**
     * 热门搜索
     */
    @GET("api/face/hot-search")
    fun getHotSearch(
        @Query("count") count:Int,
        @Query("content") content:String?
    ): LiveData<ApiResponse<HotWord>>


    /**
     * 素材类别
     */
    @GET("api/face/v2/material-list-type")
    fun getMaterialTypes(
        @Query("count") count:Int
    ): LiveData<ApiResponse<ArrayList<TypeMaterial>>>

    /**
     * 收藏素材
     */
    @FormUrlEncoded
    @POST("api/face/collect-material")
    fun collectMaterial(
        @Field("img_url") imgUrl: String,
        @Field("img_width") imgWidth: Int,
        @Field("img_height") imgHeight: Int,
        @Field("video_url") videoUrl: String,
        @Field("material_type_id") materialTypeId: String,
        @Field("material_type") materialType: Int,
        @Field("name") name: String,
        @Field("tag") tag: String
    ): LiveData<ApiResponse<Any>>


    /**
     * 素材类别
     */
    @GET("api/face/material-type")
    fun getMaterialTypeList(
        @Query("is_hot") isHot:Boolean,
        @Query("material_type") materialType: Int
    ): LiveData<ApiResponse<ArrayList<MaterialType>>>
}

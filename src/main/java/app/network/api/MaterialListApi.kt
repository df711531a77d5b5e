/*
 * Declares a single Retrofit GET for the paged v2 material list, returning LiveData of a paged
 * ApiResponse.
 */
package app.network.api

import androidx.lifecycle.LiveData
import creation.MaterialDetail
import pagination.ApiResponse
import pagination.PageRes
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * content is non-null here, so it is always sent, unlike the same path in MaterialApi where a null
 * content is omitted. The other null filters are still skipped.
 */
interface MaterialListApi {

    /**
     * @param materialTypeId 类型id
     */
    @GET("api/face/v2/material-list")
    fun getMaterialList(
        @Query("page") page:Int,
        @Query("count") count:Int,
        @Query("content") content:String,
        @Query("material_type_id") materialTypeId: Int?,
        @Query("is_recommend") isRecommend:Boolean?,
        @Query("material_type") materialType:Int?,
        @Query("face") face:Int?,
        @Query("is_relate") isRelate:Boolean?,
        @Query("is_swap") isSwap:Boolean?
    ): LiveData<ApiResponse<PageRes<MaterialDetail>>>
}

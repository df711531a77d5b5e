/*
 * Declares Retrofit endpoints for user-uploaded materials: uploading one from a video and image
 * URL, listing them page by page, and deleting one by id.
 */
package app.network.api

import androidx.lifecycle.LiveData
import creation.DiyMaterial
import pagination.ApiResponse
import pagination.PageRes
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserMaterialApi {

    /**
     * Uploads a user material
     *
     * @param videoUrl 视频地址
     */
    @FormUrlEncoded
    @POST("api/face/upload-user-material")
    fun uploadUserMaterial(
        @Field("video_url") videoUrl: String,
        @Field("img_url") imgUrl: String,
        @Field("img_width") imgWidth: Int?,
        @Field("img_height") imgHeight: Int?
    ): LiveData<ApiResponse<DiyMaterial>>

    /**
     * Gets the list of user materials
     */
    @GET("api/face/user-material")
    fun getUserMaterials(
        @Query("page") page:Int,
        @Query("count") count:Int,
        @Query("material_type") materialType:Int?
    ): LiveData<ApiResponse<PageRes<DiyMaterial>>>

    /**
     * delete a user material
     */
    @FormUrlEncoded
    @POST("api/face/del-user-material")
    fun deleteUserMaterial(
        @Field("material_id") materialId: String
    ): LiveData<ApiResponse<Any>>

}

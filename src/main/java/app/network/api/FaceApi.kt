/*
 * Declares Retrofit endpoints for face operations: report types and material reports, material
 * details, a direct face swap and a task-based face fusion. Paths are relative to the Retrofit
 * base URL.
 */
package app.network.api

import androidx.lifecycle.LiveData
import app.avatar.result.AvatarResult
import app.model.ReportType
import creation.MaterialDetail
import creation.SwapTaskId
import creation.SwapTaskResult
import pagination.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Face fusion takes two calls. faceFusionTask returns a SwapTaskId, and the caller then polls
 * getFaceFusionResult with that task_id for the result. faceSwap, by contrast, returns an
 * AvatarResult from a single call.
 */
interface FaceApi {

    /**
     * 上报类型
     */
    @GET("api/face/report-type")
    fun getReportTypes(): LiveData<ApiResponse<List<ReportType>>>

    /**
     * 提交上报
     *
     */
    @FormUrlEncoded
    @POST("api/face/report")
    fun reportMaterial(
        @Field("material_id") materialId: Int,
        @Field("report_type_id") reportTypeId: Int
    ): LiveData<ApiResponse<Any>>

    /**
     * 素材合成换脸
     *
     * @param material_video_id 视频id
     */
    @FormUrlEncoded
    @POST("api/face/face-fusion-task")
    fun faceFusionTask(
        @Field("avatar_url") avatar_url: String,
        @Field("material_video_id") material_video_id: Int
    ): LiveData<ApiResponse<SwapTaskId>>

    /**
     * 轮询合成结果
     */
    @GET("api/face/face-fusion-task-result")
    fun getFaceFusionResult(
        @Query("task_id") task_id :String
    ): LiveData<ApiResponse<SwapTaskResult>>

    /**
     * 素材点击详情
     *
     * @param materialId  	素材ID
     */
    @GET("api/face/material-detail")
    fun getMaterialDetail(
        @Query("material_id") materialId:Int
    ):LiveData<ApiResponse<MaterialDetail>>

    /**
     * 换脸
     */
    @FormUrlEncoded
    @POST("api/face/face-swap")
    fun faceSwap(
        @Field("image_url") imageUrl: String,
        @Field("material_id") materialId:Int,
    ): LiveData<ApiResponse<AvatarResult>>
}

/*
 * Face swap task result mapped from JSON; when it is built without them, progress, remark and
 * status default to 100, an empty string and 2, and name and sourceId stay mutable.
 */
package creation

import android.text.TextUtils
import app.json.JsonField

/**
 * 换脸任务结果
 */
data class SwapTaskResult(
        @JsonField("id")
        val id: Int,
        @JsonField("img_height")
        val imgHeight: Int,
        @JsonField("img_url")
        val imgUrl: String,
        @JsonField("img_width")
        val imgWidth: Int,
        /** 完成百分比 */
        @JsonField("progress")
        val progress: Int = 100,
        /** 备注 */
        @JsonField("remark")
        val remark: String = "",
        /** 状态 */
        @JsonField("status")
        val status: Int = 2,
        @JsonField("video_url")
        val videoUrl: String,
        @JsonField("name")
        var name: String,
        /** 来源ID */
        @JsonField("material_id")
        var sourceId: Int?
) {

    /**
     * Uses imgUrl when it is non-empty and otherwise videoUrl, the same rule as MaterialDetail.
     */
    val previewUrl: String get() {
        return if (!TextUtils.isEmpty(imgUrl)) imgUrl else videoUrl
    }
}

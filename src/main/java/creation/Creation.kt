/*
 * Maps a creation record from JSON fields onto a data-binding observable that also acts as a
 * Checkable list item. Derived getters pick a preview URL, count the remaining days and clamp the
 * aspect ratio. Selection state lives in checked and selectable, which are not JSON fields and are
 * left out of equals, hashCode and toString.
 */
package creation

import android.text.TextUtils
import android.widget.Checkable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.json.JsonField
import com.welratro.android.BR

/**
 * 作品
 */
class Creation : BaseObservable(), Checkable {
    @JsonField("create_time")
    var createTime: String? = null

    @JsonField("face")
    var face: Int = 0

    @JsonField("id")
    var id: Int = 0

    @JsonField("img_height")
    var imgHeight: Int = 0

    @JsonField("img_url")
    var imgUrl: String? = null

    @JsonField("img_width")
    var imgWidth: Int = 0

    @JsonField("is_star")
    var star: Boolean = false

    @JsonField("material_id")
    var materialId: Int = 0

    @JsonField("material_type")
    var materialType: Int = 0

    @JsonField("name")
    var name: String? = null

    @JsonField("new_img_url")
    var newImgUrl: String? = null

    @JsonField("remain_time")
    var remainTime: Long = 0

    @JsonField("status")
    var status: Int = 0

    @JsonField("task_id")
    var taskId: String? = null

    @JsonField("video_url")
    var videoUrl: String? = null

    /**
     * Falls back from newImgUrl to imgUrl to videoUrl. TextUtils.isEmpty treats null and "" alike,
     * so an empty newImgUrl is skipped, and when the first two are empty the result is videoUrl.
     */
    val previewUrl
        get() = if (!TextUtils.isEmpty(newImgUrl)) newImgUrl else if (!TextUtils.isEmpty(imgUrl)) imgUrl else videoUrl

    val hasVideo
        get() = !TextUtils.isEmpty(videoUrl)

    /**
     * 获剩余天数
     */
    fun getRemainDays(): Int {
        // Integer division by 86400 drops the fraction. 90000 gives 1, leaving 2 days; 0 leaves 3;
        // 345600 gives 4, so the result is -1.
        return (Creation.EXPIRED_DAYS - remainTime / 86400).toInt()
    }

    @Bindable
    var selectable: Boolean = false

    /**
     * 用于存储当前选中状态的字段，不需要持久化
     */
    @JvmField
    var checked: Boolean = false

    /**
     * 获取预览图的宽高比
     *
     * @return 宽高比(width/height)
     */
    val aspectRatio: Float get() {
        var ratio = Creation.DEFAULT_RATIO
        // The size is used only when both width and height are positive. Only a ratio above 0.75
        // replaces the default: 1920x1080 gives about 1.78, while 1080x1920 (0.5625) or a zero
        // side gives 0.75.
        if (imgWidth > 0 && imgHeight > 0) {
            val realRatio = imgWidth.toFloat() / imgHeight.toFloat()
            if (realRatio > Creation.DEFAULT_RATIO) {
                ratio = realRatio
            }
        }
        return ratio
    }

    @Bindable
    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Notifying BR.checked makes bound views read isChecked again. toggle goes through this
     * setter, so it notifies as well.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Compares every JSON field but neither selectable nor checked, so a change in selection never
     * changes equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Creation) return false

        if (createTime != other.createTime) return false
        if (face != other.face) return false
        if (id != other.id) return false
        if (imgHeight != other.imgHeight) return false
        if (imgUrl != other.imgUrl) return false
        if (imgWidth != other.imgWidth) return false
        if (star != other.star) return false
        if (materialId != other.materialId) return false
        if (materialType != other.materialType) return false
        if (name != other.name) return false
        if (newImgUrl != other.newImgUrl) return false
        if (remainTime != other.remainTime) return false
        if (status != other.status) return false
        if (taskId != other.taskId) return false
        if (videoUrl != other.videoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable String returns 0 for null, which matches the ?: 0 used
        // for the other strings.
        var result = createTime.hashCode()
        result = 31 * result + face
        result = 31 * result + id
        result = 31 * result + imgHeight
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + imgWidth
        result = 31 * result + (if (star) 1 else 0)
        result = 31 * result + materialId
        result = 31 * result + materialType
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (newImgUrl?.hashCode() ?: 0)
        result = 31 * result + remainTime.hashCode()
        result = 31 * result + status
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Creation(createTime=$createTime, face=$face, id=$id, imgHeight=$imgHeight, imgUrl=$imgUrl, imgWidth=$imgWidth, isStar=$star, materialId=$materialId, materialType=$materialType, name=$name, newImgUrl=$newImgUrl, remainTime=$remainTime, status=$status, taskId=$taskId, videoUrl=$videoUrl)"
    }

    companion object {

        /**
         * 默认宽高比3:4
         */
        const val DEFAULT_RATIO = 0.75f

        /**
         * getRemainDays subtracts the whole days in remainTime from this value.
         */
        private const val EXPIRED_DAYS = 3
    }
}

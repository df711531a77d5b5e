/*
 * Maps a DIY material record from JSON. Like Creation, it is a data-binding observable that is
 * also Checkable, so a list can show and toggle selection. The JSON fields drive equals, hashCode
 * and toString, while selectable and checked are left out of all three.
 */
package creation

import android.text.TextUtils
import android.widget.Checkable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.json.JsonField
import com.welratro.android.BR

class DiyMaterial : BaseObservable(), Checkable {
    /**
     * Held as a Long here, unlike the String createTime of Creation and CreationTrick.
     */
    @JsonField("create_time")
    var createTime: Long = 0

    @JsonField("id")
    var id: Int = 0

    @JsonField("img_height")
    var imgHeight: Int = 0

    @JsonField("img_url")
    var imgUrl: String? = null

    @JsonField("img_width")
    var imgWidth: Int = 0

    @JsonField("material_id")
    var materialId: Int = 0

    @JsonField("material_type")
    var materialType: Int = 0

    @JsonField("status")
    var status: Int = 0

    @JsonField("status_messages")
    var statusMessages: String? = null

    @JsonField("video_url")
    var videoUrl: String? = null

    @Bindable
    var selectable: Boolean = false

    /**
     * Not mapped from JSON; isChecked reads it and setChecked writes it.
     */
    @JvmField
    var checked: Boolean = false

    /**
     * TextUtils.isEmpty counts both null and "" as having no video.
     */
    val hasVideo
        get() = !TextUtils.isEmpty(videoUrl)

    @Bindable
    override fun isChecked() = checked


    /**
     * Notifying BR.checked makes views bound to isChecked refresh. toggle flips the value through
     * this setter, so it notifies too.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Compares field by field and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyMaterial) return false

        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (imgHeight != other.imgHeight) return false
        if (imgUrl != other.imgUrl) return false
        if (imgWidth != other.imgWidth) return false
        if (materialId != other.materialId) return false
        if (materialType != other.materialType) return false
        if (status != other.status) return false
        if (statusMessages != other.statusMessages) return false
        if (videoUrl != other.videoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits of the value together with xor, giving an
        // Int to start the hash.
        var result = createTime.hashCode()
        result = 31 * result + id
        result = 31 * result + imgHeight
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + imgWidth
        result = 31 * result + materialId
        result = 31 * result + materialType
        result = 31 * result + status
        result = 31 * result + (statusMessages?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiyMaterial(createTime=$createTime, id=$id, imgHeight=$imgHeight, imgUrl=$imgUrl, imgWidth=$imgWidth, materialId=$materialId, materialType=$materialType, status=$status, statusMessages=$statusMessages, videoUrl=$videoUrl)"
    }
}

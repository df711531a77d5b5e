/*
 * Mutable, observable material model filled from JSON fields that also acts as a multi-type list
 * entry, with dataType supplying the item type. Views bind to isStar, whose setter refreshes every
 * bound property at once. previewUrl and getImgRatio derive display values from the image and
 * video fields, and equals, hashCode and toString list every mapped field by hand. Reading any
 * lateinit field before it is assigned throws, so these members need a fully populated instance.
 */
package creation

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.json.JsonField
import com.welratro.android.BR

class MaterialDetail : BaseObservable(), MultiItemEntity {

    @JsonField("author")
    lateinit var author: String
    @JsonField("create_time")
    var createTime: Int = 0
    @JsonField("face")
    var face: Int = 0
    @JsonField("face_img")
    lateinit var faceImg: ArrayList<String>
    @JsonField("id")
    var id: Int = 0
    @JsonField("img_height")
    var imgHeight: Int = 0
    @JsonField("img_url")
    lateinit var imgUrl: String
    @JsonField("img_width")
    var imgWidth: Int = 0
    /**
     * isStar is the only bindable property; its setter notifies BR._all rather than one property
     * id, so every binding on this object re-evaluates.
     */
    @get:Bindable
    @field:JsonField("is_star")
    var isStar: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }
    @JsonField("is_vip")
    var isVip: Boolean = false
    /**
     * 素材类型
     */
    @JsonField("material_type")
    var materialType: Int = 0
    @JsonField("name")
    lateinit var name: String
    @JsonField("video_url")
    lateinit var videoUrl: String
    /** 广告跳转地址 */
    @JsonField("ad_address")
    lateinit var adAddress: String
    /** 列表项类型 */
    @JsonField("data_type")
    var dataType = 0


    /**
     * Uses imgUrl unless it is empty and otherwise falls back to videoUrl, which may itself be
     * empty.
     */
    val previewUrl: String get() {
        return if (!TextUtils.isEmpty(imgUrl)) imgUrl else videoUrl
    }

    /**
     * 图片宽高比，最小为0.75
     */
    fun getImgRatio(): Float {
        // Starts at the 0.75 floor: 600x800 gives 0.75 and keeps it, 1200x800 gives 1.5 and
        // replaces it, and a zero or negative size keeps 0.75.
        var ratio = 0.75f
        if (imgWidth > 0 && imgHeight > 0) {
            // Multiplying by 1f forces float division; integer division would truncate 600/800 to
            // 0.
            val imageRatio = imgWidth * 1f / imgHeight
            if (imageRatio > ratio) {
                ratio = imageRatio
            }
        }
        return ratio
    }

    /**
     * Returns dataType, so the list adapter picks the view type from the JSON data_type value.
     */
    override val itemType: Int
        get() = dataType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialDetail) return false
        if (author != other.author) return false
        if (createTime != other.createTime) return false
        if (face != other.face) return false
        if (faceImg != other.faceImg) return false
        if (id != other.id) return false
        if (imgHeight != other.imgHeight) return false
        if (imgUrl != other.imgUrl) return false
        if (imgWidth != other.imgWidth) return false
        // isStar takes part in equality, so changing the star makes an item unequal to its earlier
        // state and also changes its hash code.
        if (isStar != other.isStar) return false
        if (isVip != other.isVip) return false
        if (materialType != other.materialType) return false
        if (name != other.name) return false
        if (videoUrl != other.videoUrl) return false
        if (adAddress != other.adAddress) return false
        return dataType == other.dataType
    }

    override fun hashCode(): Int {
        // Combines fields with the multiplier 31 in the same order as equals, with booleans
        // contributing 1 or 0.
        var result = author.hashCode()
        result = 31 * result + createTime
        result = 31 * result + face
        result = 31 * result + faceImg.hashCode()
        result = 31 * result + id
        result = 31 * result + imgHeight
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + imgWidth
        result = 31 * result + (if (isStar) 1 else 0)
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + materialType
        result = 31 * result + name.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + adAddress.hashCode()
        result = 31 * result + dataType
        return result
    }

    override fun toString(): String {
        return "MaterialDetail(author=$author, createTime=$createTime, face=$face, faceImg=$faceImg, id=$id, " +
                "imgHeight=$imgHeight, imgUrl=$imgUrl, imgWidth=$imgWidth, isStar=$isStar, isVip=$isVip, " +
                "materialType=$materialType, name=$name, videoUrl=$videoUrl, adAddress=$adAddress, itemType=$dataType)"
    }
}

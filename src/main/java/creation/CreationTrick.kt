/*
 * Maps a trick record from JSON fields. Besides holding plain data, it computes a display aspect
 * ratio and defines value equality over all nine JSON fields.
 */
package creation

import app.json.JsonField

class CreationTrick {
    @JsonField("age")
    var age: Int = 0

    @JsonField("create_time")
    var createTime: String? = null

    @JsonField("id")
    var id: Int = 0

    @JsonField("image_url")
    var imageUrl: String? = null

    @JsonField("img_height")
    var imgHeight: Int = 0

    @JsonField("img_width")
    var imgWidth: Int = 0

    @JsonField("new_image_url")
    var newImageUrl: String? = null

    @JsonField("status")
    var status: Int = 0

    @JsonField("update_time")
    var updateTime: String? = null

    /**
     * Follows the same rule as Creation.aspectRatio, with 0.75 written inline. A positive width
     * and height must give a ratio strictly above 0.75 to be used, so 600x800 returns the default
     * 0.75 and 1000x800 returns 1.25.
     */
    fun getAspectRatio(): Float {
        var ratio = 0.75f
        if (imgWidth > 0 && imgHeight > 0) {
            val realRatio = imgWidth.toFloat() / imgHeight.toFloat()
            if (realRatio > ratio) {
                ratio = realRatio
            }
        }
        return ratio
    }

    /**
     * equals and hashCode read the same fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreationTrick) return false

        if (age != other.age) return false
        if (createTime != other.createTime) return false
        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (imgHeight != other.imgHeight) return false
        if (imgWidth != other.imgWidth) return false
        if (newImageUrl != other.newImageUrl) return false
        if (status != other.status) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so age and imgHeight enter the hash as plain numbers,
        // just like id and imgWidth.
        var result = age.hashCode()
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + imgHeight.hashCode()
        result = 31 * result + imgWidth
        result = 31 * result + (newImageUrl?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreationTrick(age=$age, createTime=$createTime, id=$id, imageUrl=$imageUrl, imgHeight=$imgHeight, imgWidth=$imgWidth, newImageUrl=$newImageUrl, status=$status, updateTime=$updateTime)"
    }
}

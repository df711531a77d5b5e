/*
 * Holds one feedback entry: required text, an optional local image path and an optional contact,
 * plus an image URL assigned after construction. Equality and hashing cover all four values, so
 * two entries that differ only in imgUrl are unequal.
 */
package app.model

class FeedbackModel(
    val content: String,
    val imgPath: String?,
    val contact: String?
) {

    /**
     * This field is mutable and takes part in equals and hashCode, so assigning it changes both
     * results for the same instance.
     */
    var imgUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackModel) return false
        if (this.content != other.content) return false
        if (this.imgPath != other.imgPath) return false
        if (this.contact != other.contact) return false
        if (this.imgUrl != other.imgUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedbackModel(content=$content, imgPath=$imgPath, contact=$contact, imgUrl=$imgUrl)"
    }

}

/*
 * Immutable material record mapped from JSON keys; createTime arrives as a String here, while
 * MaterialDetail maps the same key to an Int, so the two models are not interchangeable.
 */
package creation

import app.json.JsonField

data class Material(
        @JsonField("create_time")
        val createTime: String,
        @JsonField("face")
        val face: Int,
        @JsonField("id")
        val id: Int,
        @JsonField("img_height")
        val imgHeight: Int,
        @JsonField("img_url")
        val imgUrl: String,
        @JsonField("img_width")
        val imgWidth: Int,
        @JsonField("is_vip")
        val isVip: Boolean,
        @JsonField("material_type")
        val materialType: Int,
        @JsonField("name")
        val name: String,
        @JsonField("video_url")
        val videoUrl: String
)

/*
 * Immutable record of a material entry mapped from JSON, pointing to a material through materialId
 * and carrying a list of type ids, a list of type names, status, remark, tag and string creation
 * and update times. As a data class, its equality covers all fifteen constructor fields.
 */
package creation

import app.json.JsonField

data class MaterialRecord(
        @JsonField("create_time")
        val createTime: String,
        @JsonField("id")
        val id: Int,
        @JsonField("img_height")
        val imgHeight: Int,
        @JsonField("img_url")
        val imgUrl: String,
        @JsonField("img_width")
        val imgWidth: Int,
        @JsonField("material_id")
        val materialId: Int,
        @JsonField("material_type")
        val materialType: Int,
        @JsonField("material_type_id")
        val materialTypeId: ArrayList<Int>,
        @JsonField("material_type_name")
        val materialTypeName: ArrayList<String>,
        @JsonField("name")
        val name: String,
        @JsonField("remark")
        val remark: String,
        @JsonField("status")
        val status: Int,
        @JsonField("tag")
        val tag: String,
        @JsonField("update_time")
        val updateTime: String,
        @JsonField("video_url")
        val videoUrl: String
)

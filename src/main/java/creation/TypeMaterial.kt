/*
 * Holds one material category mapped from JSON: its id, name, total count and list of material
 * details.
 */
package creation

import app.json.JsonField

data class TypeMaterial(
    @JsonField("list")
    val list: List<MaterialDetail>,
    @JsonField("material_type_id")
    val materialTypeId: Int,
    @JsonField("material_type_name")
    val materialTypeName: String,
    @JsonField("total_count")
    val totalCount: Int
)

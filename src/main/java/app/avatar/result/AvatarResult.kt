package app.avatar.result

import app.json.JsonField

/**
 * One generated picture (face swap, age or 3D effect): its record id, the picture URL and the
 * result URL (the effect callers pass the one URL twice).
 */
class AvatarResult(
    @JsonField("id")
    val id: Int,
    @JsonField("image_url")
    val imageUrl: String,
    @JsonField("new_image_url")
    val newImageUrl: String
)

package app.avatar.result

import app.json.JsonField

/** A portrait-effect result: the record ids and the picture URLs, index by index. */
class PortraitResult(
    @JsonField("ids")
    val ids: List<Int>,
    @JsonField("image_url")
    val imageUrl: List<String>
)

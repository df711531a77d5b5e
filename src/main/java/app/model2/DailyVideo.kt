/*
 * Holds one daily video entry, with its position, image size and URLs, mapped from JSON fields.
 */
package app.model2

import app.json.JsonField

data class DailyVideo(
    @JsonField("position")
    val position: Int,

    @JsonField("img_height")
    val imgHeight: Int,

    @JsonField("img_url")
    val imgUrl: String,

    @JsonField("img_width")
    val imgWidth: Int,

    @JsonField("video_url")
    val videoUrl: String
)

package app.avatar.result

import androidx.databinding.BaseObservable
import app.json.JsonField
import com.welratro.android.BR

/**
 * One effect style of the style list: its style id (sent as age or magic_type), its key (sent as
 * cartoon_type), its type id, name, cover and preview pictures. visible marks the chosen one in a
 * list.
 */
class ContentItem(
    @JsonField("id")
    val id: Int,
    @JsonField("style_id")
    val styleId: Int,
    @JsonField("style_key")
    val styleKey: String,
    @JsonField("type_id")
    private val typeId: Int,
    @JsonField("name")
    val name: String,
    @JsonField("cover_url")
    private val coverUrl: String,
    @JsonField("preview_url")
    private val previewUrl: String
) : BaseObservable() {
    @JvmField
    var visible: Boolean = false

    fun typeId(): Int = typeId

    /**
     * Marks this style as the chosen one and refreshes the bound item (field 2 is its mark).
     */
    fun setChecked(checked: Boolean) {
        visible = checked
        notifyPropertyChanged(BR.checked)
    }

    fun coverUrl(): String = coverUrl

    fun getPreviewUrl(): String = previewUrl

    fun getImage(): String = coverUrl

    fun getImageUrl(): String = coverUrl
}

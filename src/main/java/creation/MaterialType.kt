/*
 * Immutable category record from JSON, including an advertisement image with its size and target
 * address, that also carries a mutable checked flag used for selection in bound views.
 */
package creation

import android.widget.Checkable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.json.JsonField
import com.welratro.android.BR

data class MaterialType(
        @JsonField("id")
        val id: Int,
        @JsonField("img_url")
        val imgUrl: String,
        @JsonField("name")
        val name: String,
        @JsonField("material_type")
        val materialType: Int,
        @JsonField("ad_img_url")
        val adImgUrl: String,
        @JsonField("ad_img_width")
        val adImgWidth: Int,
        @JsonField("ad_img_height")
        val adImgHeight: Int,
        /** 广告跳转地址 */
        @JsonField("ad_address")
        val adAddress: String
) : BaseObservable(), Checkable {

    /**
     * checked sits outside the constructor, so the data class equals, hashCode and copy ignore it:
     * equal fields compare equal whatever the selection, and a copy starts unchecked.
     */
    private var checked = false

    @Bindable
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Notifies BR._all rather than BR.checked, which refreshes every binding on the object.
        notifyPropertyChanged(BR._all)
    }

    override fun toggle() = setChecked(!checked)
}

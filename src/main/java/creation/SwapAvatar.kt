/*
 * Avatar available for face swapping, with a JSON-mapped URL, a bindable checked state and a
 * separate chosen flag that notifies nothing.
 */
package creation

import android.widget.Checkable
import androidx.databinding.Bindable
import app.json.JsonField
import com.welratro.android.BR

/**
 * 用户可换脸的头像
 */
class SwapAvatar : BaseMaterial(), Checkable {

    @JsonField("avatar_url")
    lateinit var avatarUrl: String

    private var checked = false
    var chosen = false

    /**
     * Equality and hashCode use only avatarUrl and ignore the inherited id and both flags; calling
     * either before avatarUrl is set throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwapAvatar) return false
        if (avatarUrl != other.avatarUrl) return false
        return true
    }

    override fun hashCode(): Int {
        return avatarUrl.hashCode()
    }

    @Bindable
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Notifies only the checked property, unlike MaterialType, which refreshes every binding.
        notifyPropertyChanged(BR.checked)
    }

    override fun toString(): String {
        return "SwapAvatar(avatarUrl=$avatarUrl)"
    }

    override fun toggle() = setChecked(!checked)

}

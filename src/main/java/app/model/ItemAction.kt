/*
 * Backs a checkable list item for data binding: a title, an optional drawable loaded once at
 * construction, and a checked flag whose changes are pushed to bound views. setChecked and toggle
 * both raise a change for BR.checked, which pairs with the @Bindable isChecked getter. Equality
 * uses title, content and drawable only, so the checked state never affects equals or hashCode.
 */
package app.model

import android.graphics.drawable.Drawable
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.welratro.android.BR

class ItemAction(val title: String, @DrawableRes drawableRes: Int?) : BaseObservable(), Checkable {

    val content: String? = null
    private var checked: Boolean = false
    val drawable: Drawable?

    init {
        // The drawable is resolved once from the application context; a null resource id leaves it
        // null.
        drawable = if (drawableRes != null) ContextCompat.getDrawable(Utils.getApp(), drawableRes) else null
    }

    /**
     * The string is looked up once here, so the stored title does not follow later resource or
     * locale changes.
     */
    constructor(@StringRes titleRes: Int, @DrawableRes drawableRes: Int?)
            : this(StringUtils.getString(titleRes), drawableRes)

    @Bindable
    override fun isChecked(): Boolean = checked

    override fun setChecked(value: Boolean) {
        checked = value
        // BR.checked is the binding id for the @Bindable isChecked getter; without this call bound
        // views keep showing the old state.
        notifyPropertyChanged(BR.checked)
    }

    /**
     * This flips the state and notifies bound observers.
     */
    override fun toggle() {
        setChecked(!checked)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemAction) return false
        if (this.title != other.title) return false
        if (this.content != other.content) return false
        if (this.drawable != other.drawable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (drawable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemAction(title=$title, content=$content, drawable=$drawable)"
    }
}

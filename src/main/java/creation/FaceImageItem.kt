/*
 * Wraps a face image string as a checkable, observable item; setChecked and toggle store the flag
 * and notify data binding only through the checked property generated from the bindable isChecked.
 */
package creation

import android.widget.Checkable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.welratro.android.BR

class FaceImageItem(val faceImg: String) : BaseObservable(), Checkable {

    private var checked = false

    @Bindable
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.checked)
    }

    override fun toggle() = setChecked(!checked)

}

/*
 * Shows the activity's share icon while the watched field holds text and hides it once the field
 * is empty; the other two TextWatcher callbacks do nothing.
 */
package app.contribute

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.dordabex.common.ui.contribute.ContributeActivity

class ClearButtonTextWatcher(
    private val activity: ContributeActivity,
) : TextWatcher{
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        // TextUtils.isEmpty treats null and zero-length text the same, so clearing the field hides
        // the icon.
        val visibility=if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        activity.mBinding.shareIcon.visibility=visibility

    }
}

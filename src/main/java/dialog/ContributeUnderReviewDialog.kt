/*
 * Shows a fixed under-review layout whose action button gets an UnderReviewClickListener built
 * with this dialog and kind 1. The optional callback is passed in at construction rather than set
 * afterwards.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ActionBaseBinding
import androidx.databinding.DataBindingUtil
import com.welratro.android.R

class ContributeUnderReviewDialog (val callback:DialogActionCallback? = null):BaseDialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.d_contribute_under_review
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<ActionBaseBinding>(view)!!
        binding.actionButton.run {
            // The listener receives kind 1, not DEFAULT_INDEX (0).
            setOnClickListener(UnderReviewClickListener(
                this@ContributeUnderReviewDialog,
                1
            ))
        }
    }
}

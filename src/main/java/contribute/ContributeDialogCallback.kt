package contribute

import android.os.Bundle
import com.dordabex.common.ui.contribute.ContributeActivity
import dialog.DialogActionCallback

// The under-review dialog's callback after a contribution from the Me tab: closing the dialog
// closes the contribute page.
class ContributeDialogCallback(private val activity: ContributeActivity) : DialogActionCallback {
    override fun onSubmit(data: Bundle?) {
        activity.finish()
    }

    override fun onCancel() {
        activity.finish()
    }

    override fun onRetry() {
    }
}

package contribute

import android.os.Bundle
import com.dordabex.common.ui.contribute.ContributeActivity
import dialog.DialogActionCallback

/** The under-review dialog after a first contribution: its button closes the contribute page. */
class ContributeDialogCallback(private val activity: ContributeActivity) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {
        activity.finish()
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}

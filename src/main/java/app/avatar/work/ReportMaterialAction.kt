/*
 * Submits a report on the current material, using the reason index picked in the dialog, and feeds
 * the request outcome into userState.
 */
package app.avatar.work

import android.os.Bundle
import dialog.DialogActionCallback
import app.data.source.CountLiveDataSource as ReportResource

class ReportMaterialAction(private val fragment: VideoWorkFragment) : DialogActionCallback {
    override fun onSubmit(args: Bundle?) {
        // A missing bundle or missing key both yield reason 0.
        val reason = args?.getInt("data") ?: 0
        // This throws if the viewModel is not yet attached when the dialog is confirmed.
        val viewModel = fragment.viewModel!!
        val detail = fragment.detail
        val source = ReportResource(viewModel.repository, detail.id, reason).result
        // Observers of userState receive the outcome of this request.
        viewModel.userState.setSource(source)
    }

    override fun onCancel() {
    }

    override fun onRetry() {
    }
}

/*
 * When the user confirms, this starts the delete-user request by setting the contribute view
 * model's deleteUserResult source to a RepositoryLoader's live data. Observers of deleteUserResult
 * receive the outcome. Cancel and retry do nothing.
 */
package app.avatar.me

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import app.avatar.viewmodel.ContributeViewModel
import app.data.resource.Resource
import app.data.source.RepositoryLoader
import dialog.DialogActionCallback

class DeleteUserListener(private val fragment: MeFragment) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {
        MeFragment.DEFAULT_FLAG
        // Requires MeFragment's viewModel to be a ContributeViewModel; otherwise the cast throws.
        val contributeViewModel = fragment.viewModel as ContributeViewModel
        val deleteUserResult = contributeViewModel.deleteUserResult
        val liveData: MediatorLiveData<Resource<Any?>> = RepositoryLoader(contributeViewModel.repositoryHolder).liveData
        deleteUserResult.setSource(liveData)
    }
    override fun onCancel() {
    }
    override fun onRetry() {
    }
}

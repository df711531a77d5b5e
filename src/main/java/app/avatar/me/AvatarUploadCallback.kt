/*
 * Handles the result of an upload for MeFragment and routes it by the fragment's
 * selectedMediaType. Type 1 feeds the uploaded URL into the contribute view model's profile data
 * through a KeyDetailLoader. Type 2 attaches the URL to the pending feedback form and submits it.
 * On error the loading indicator is dismissed and the code is logged.
 */
package app.avatar.me

import ads.listener.DataCallback
import app.avatar.viewmodel.ContributeViewModel
import app.data.source.KeyDetailLoader
import app.model.OssParams
import com.blankj.utilcode.util.LogUtils

class AvatarUploadCallback(private val owner: MeFragment, private val mediaInfo: OssParams) : DataCallback<Any> {
    override fun onError(errorCode: Int) {
        owner.dismissLoading(null)
        LogUtils.e(errorCode)
    }
    override fun onSuccess(data: Any) {
        LogUtils.d(data)
        val mediaType = owner.selectedMediaType
        // Any other media type value only logs the data.
        if (mediaType == 1) {
            val contributeViewModel = owner.viewModel as ContributeViewModel
            val imageUrl = mediaInfo.url
            contributeViewModel.profileLiveData.setSource(KeyDetailLoader(contributeViewModel.repositoryHolder, imageUrl).liveData)
        } else if (mediaType == 2) {
            // Type 2 is set by ReportSubmitListener before it requests upload parameters for an
            // attached image.
            owner.feedbackForm?.imgUrl = mediaInfo.url
            MeFragment.submitFeedback(owner)
        }
    }
}

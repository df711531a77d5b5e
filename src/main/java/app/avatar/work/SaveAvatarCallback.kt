/*
 * Runs after the avatar upload succeeds: it saves the uploaded URL to the user profile through
 * profileLiveData, and stops the loading dialog on an error.
 */
package app.avatar.work

import ads.listener.DataCallback
import app.model.OssParams
import com.blankj.utilcode.util.LogUtils
import app.data.source.KeyDetailLoader as SaveAvatarResource

class SaveAvatarCallback(
    private val fragment: VideoWorkFragment,
    private val avatarSource: OssParams
) : DataCallback<Any> {
    /**
     * The upload response is only logged; the URL comes from the OssParams given to the
     * constructor.
     */
    override fun onSuccess(data: Any) {
        LogUtils.d(data)
        val viewModel = fragment.viewModel!!
        val url = avatarSource.url
        val source = SaveAvatarResource(viewModel.userRepository, url).result
        viewModel.profileLiveData.setSource(source)
    }

    /**
     * Only the loading dialog is closed here; profileLiveData is left untouched, so its observers
     * see no error.
     */
    override fun onError(error: Int) {
        fragment.dismissLoading(null)
        LogUtils.e(error)
    }
}

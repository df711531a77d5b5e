/*
 * Runs after an upload finishes. On success it records uploader.url as pendingName and, when that
 * is non-null, sends upDiyMaterial; on error it hides loading, toasts the code and clears
 * pendingName.
 */
package app.diy

import ads.listener.DataCallback
import app.model.OssParams

class DiyUpdateCallback(
    private val fragment: DiyFragment,
    private val uploader: OssParams
) : DataCallback<Any> {

    override fun onSuccess(data: Any) {
        val name = uploader.url
        fragment.pendingName = name
        name?.let { key ->
            val viewModel = fragment.viewModel
            val pending = fragment.hasPendingUpdate
            // hasPendingUpdate, set true by PictureSelectCallback for mp4 picks, puts the key
            // first and "" second; otherwise the order is reversed.
            viewModel.updateMaterialLiveData.setSource(
                viewModel.diyRepository.upDiyMaterial(if (pending) key else "", if (pending) "" else key, 0, 0)
            )
        }
    }

    override fun onError(code: Int) {
        fragment.dismissLoading(null)
        fragment.showToast(code.toString())
        fragment.pendingName = null
    }
}

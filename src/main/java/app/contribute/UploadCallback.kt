/*
 * Continues the activity's upload chain after each finished OSS upload. The activity's uploadIndex
 * tells the steps apart. At index 0 the uploaded URL goes into config.tag; a version 1 config then
 * requests parameters for a second upload of mediaPath, and any other version submits the
 * material. At any later index the URL goes into config.title and the material is submitted. An
 * error closes the loading state and shows the numeric code as a toast.
 */
package app.contribute

import ads.listener.DataCallback
import app.model.OssParams
import com.dordabex.common.ui.contribute.ContributeActivity
import app.util.StringUtils

class UploadCallback(
    private val activity: ContributeActivity,
    private val request: OssParams,
) : DataCallback<Any>{
    override fun onSuccess(bean: Any) {
        activity.apply {
            // The first finished upload fills the tag; a type 1 item then uploads its local file
            if (uploadIndex==0){
                config.apply {
                    tag=request.url
                    if (version==1){
                        // With a null mediaPath the suffix is mp4, so the format becomes ".mp4".
                        val suffix=mediaPath?.let { StringUtils.getFileExtension(it, "mp4") }?:"mp4"
                        val format=".${suffix}"
                        // The index is raised before the request, so the next success lands in the
                        // title branch.
                        uploadIndex++
                        localFilePath=mediaPath
                        viewModel.fetchOssParams2(format)
                    }else{
                        ContributeActivity.submitMaterial(activity)
                    }
                }
            }else{
                config.apply {
                    title=request.url
                    ContributeActivity.submitMaterial(activity)
                }
            }

        }
    }
    override fun onError(code: Int) {
        activity.dismissLoadingWithMessage(null)
        activity.showToast(code.toString())
    }

}

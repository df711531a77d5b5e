/*
 * Handles the feedback dialog's submit for MeFragment. It stores a FeedbackModel built from the
 * message, image path and contact. Without an image, it submits at once. With an image, it records
 * the path and requests upload parameters for the file's extension via fetchOssParams2 instead.
 */
package app.avatar.me

import android.os.Bundle
import android.text.TextUtils
import app.model.FeedbackModel
import app.util.StringUtils
import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import dialog.DialogActionCallback

class ReportSubmitListener(private val fragment: MeFragment) : DialogActionCallback {
    override fun onSubmit(bundle: Bundle?) {
        // Marks the pending upload as feedback; AvatarUploadCallback handles type 2 by putting the
        // URL on feedbackForm and submitting.
        fragment.selectedMediaType = 2
        val message = bundle?.getString("msg")
        val contact = bundle?.getString("contact")
        val imgUrl = bundle?.getString("img")
        // No message means nothing is submitted. The toast appears only when an image was attached
        // without text; an entirely empty form does nothing.
        if (TextUtils.isEmpty(message)) {
            if (!TextUtils.isEmpty(imgUrl)) {
                fragment.showToast(fragment.getString(R.string.me_report_enter_something))
            }
            return
        }
        fragment.feedbackForm = FeedbackModel(message!!, imgUrl, contact)
        if (TextUtils.isEmpty(imgUrl)) {
            MeFragment.submitFeedback(fragment)
            return
        }
        fragment.imagePath = imgUrl
        // Builds a dotted extension from the image path, with jpg passed as the fallback.
        val fileExtension = "." + StringUtils.getFileExtension(imgUrl!!, "jpg")
        LogUtils.d("上传图片：" + imgUrl, fileExtension)
        fragment.viewModel.fetchOssParams2(fileExtension)
    }
    override fun onCancel() {
    }
    override fun onRetry() {
    }
}

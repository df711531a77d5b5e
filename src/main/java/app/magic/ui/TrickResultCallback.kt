/*
 * Links the upload to generation for Magic3DPreviewFragment. Success stores the OSS url as
 * imageUrl and in AppSettings; failure dismisses loading and toasts the numeric code.
 */
package app.magic.ui

import ads.listener.DataCallback
import app.settings.AppSettings
import app.model.OssParams

/**
 * 上传完成后保存图片地址并开始生成
 */
class TrickResultCallback(
    private val fragment: Magic3DPreviewFragment,
    private val trickResult: OssParams
) : DataCallback<Any> {
    /**
     * The upload result is ignored; the address comes from the OSS params fetched before the
     * upload.
     */
    override fun onSuccess(result: Any) {
        fragment.imageUrl = trickResult.url
        AppSettings.getInstance().putString("last_trick_url", fragment.imageUrl)
        fragment.requestMagicImage()
    }

    override fun onError(code: Int) {
        fragment.dismissLoading(null)
        fragment.showToast(code.toString())
    }
}

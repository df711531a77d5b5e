package app.magic.ui

import android.content.Intent
import androidx.camera.core.impl.h_2
import androidx.core.content.FileProvider
import app.avatar.result.AvatarResult
import app.base.BaseVmFragment
import app.databinding.ShareDialogBinding
import app.network.ImageSaver
import com.blankj.utilcode.util.ImageUtils
import com.welratro.android.R
import com.welratro.android.ui.widget.MyImageView
import home.ui.HomeViewModel

/**
 * The result page of the cartoon, age and 3D effects (layout fm_time_3d_result), opened by
 * MagicProgressFragment at 100 %: it shows the generated picture under the effect's title and
 * saves (or saves and shares) it, watermarked unless the user is VIP. The title's back goes through
 * h_2 to onBackClicked (app.listeners.ViewClickListener kind 1).
 */
class CircleProgressBindingBase(
    private val result: AvatarResult,
    private val styleType: Int
) : BaseVmFragment<ShareDialogBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_time_3d_result
    }

    override fun initViews() {
        val title = when (styleType) {
            1 -> getString(R.string.trick_old)
            2 -> getString(R.string.trick_younger)
            3 -> getString(R.string.trick_game)
            else -> getString(R.string.trick_cartoon)
        }
        binding.titleAction.setLeftText(title)
        binding.titleAction.setOnBackClickListener(h_2(this, DEFAULT_FLAG))
        MyImageView.loadImage(binding.imageFilter, result.newImageUrl)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)
    }

    override fun onClickId(id: Int) {
        if (isRapidClick()) {
            return
        }
        when (id) {
            binding.btnLeft.id -> saveResult(share = false)
            binding.btnRight.id -> saveResult(share = true)
        }
    }

    /**
     * Share saves first (the same watermark rule), then hands the saved file to the system
     * share sheet.
     */
    private fun saveResult(share: Boolean) {
        val drawable = binding.imageFilter.drawable
        val file = if (drawable == null) null
        else ImageSaver.saveBitmap(ImageUtils.drawable2Bitmap(drawable), !isAdInfoRemoved())
        if (file != null && share) {
            val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, null))
        } else if (file != null) {
            showToast(getString(R.string.work_save_success))
        } else {
            showToast(getString(R.string.work_save_failed))
        }
    }

    fun onBackClicked() {
        activity?.finish()
    }
}

/*
 * Shows one creation full-size with two buttons: the primary one saves the image to a file and
 * logs analytics, and the secondary one opens the matching trick screen. The image loads through
 * Glide into PreviewTarget, which also puts the drawable into ImageCacheManager. Saving reads the
 * drawable back from that cache, so the primary button does nothing until the load has finished.
 */
package app.avatar.me

import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import app.base.BaseVmFragment
import app.databinding.TwoButtonBaseBinding
import app.magic.ui.CartoonFragment
import app.magic.ui.TrickSingleFragment
import app.network.ImageSaver
import creation.CreationTrick
import app.avatar.viewmodel.CreationViewModel
import com.blankj.utilcode.util.ImageUtils
import cache.ImageCacheManager
import app.tracking.Analytics

/**
 * trickType uses CreationTrickFragment's codes (1 old, 2 younger, 3 game, anything else cartoon);
 * creation is the item being shown.
 */
class CreationPreviewFragment(
    private val trickType: Int,
    val creation: CreationTrick
) :
    BaseVmFragment<TwoButtonBaseBinding, CreationViewModel>() {


    override fun getLayoutId() = R.layout.fm_me_creation_trick_preview

    override fun initViews() {
        val target: PreviewTarget = PreviewTarget(this)
        Glide.with(binding.imageView)
            .load(creation.newImageUrl)
            .into(target)
        binding.run {
            primaryButton.setOnClickListener(this@CreationPreviewFragment)
            secondaryButton.setOnClickListener(this@CreationPreviewFragment)
        }
    }

    override fun initData() {
    }

    override fun onClickId(id: Int) {
        with(binding) {
            when (id) {
                primaryButton.id -> {
                    val drawable =
                        ImageCacheManager.getInstance()
                            .getDrawable(creation.newImageUrl)
                    LogUtils.d(drawable)
                    // The drawable is null until PreviewTarget has stored it under this URL; in
                    // that case the click is ignored.
                    drawable?.let {
                        val bmp = ImageUtils.drawable2Bitmap(it)
                        // Passes whether ad info is still present. A null file counts as a failed
                        // save.
                        val file = ImageSaver.saveBitmap(bmp, !isAdInfoRemoved())
                        val fileSaved = file != null
                        if (fileSaved) {
                            showToastRes(R.string.work_save_success)
                            // analytics type: old = 3, younger = 4, others = 1
                            val type = when (trickType) {
                                // Game (3) and cartoon (0) both fall through to analytics type 1.
                                1 -> 3
                                2 -> 4
                                else -> 1
                            }
                            Analytics.creationSaveClicked(type, creation.id.toString())
                        } else {
                            showToastRes(R.string.work_save_failed)
                        }
                    }
                }
                secondaryButton.id -> {
                    // 0 opens the cartoon screen, and 1 to 3 open a single-trick screen with that
                    // same number. Any other trickType opens nothing.
                    when (trickType) {
                        0 -> openInActivity(CartoonFragment())
                        1 -> openInActivity(
                            TrickSingleFragment(
                                1,
                            )
                        )
                        2 -> openInActivity(
                            TrickSingleFragment(
                                2
                            )
                        )
                        3 -> openInActivity(
                            TrickSingleFragment(
                                3
                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Handles the media picker's result list, which writes all its state onto the activity. An MP4
 * item stores its width and height in the activity config and opens the trimmer. Any other item
 * becomes the activity's image: it is drawn into the icon and into a rounded preview, the layers
 * are swapped, the selected categories are emptied and the category flow is shown again. Because
 * each item overwrites the same activity fields, only the last item in the list decides the final
 * state. Cancelling does nothing.
 */
package app.contribute

import android.view.View
import com.welratro.android.ui.page.trim.VideoTrimmerActivity
import com.welratro.android.ui.widget.MyImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dordabex.common.ui.contribute.ContributeActivity

class MediaPickCallback(
    private val activity: ContributeActivity,
) : OnResultCallbackListener<LocalMedia>{
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        for (item in result){
            LogUtils.d(item.path,item.realPath,item.availablePath,item.mimeType)
            // Only the exact string video/mp4 selects the trimmer branch; every other MIME type is
            // handled as an image.
            val isVideo= "video/mp4"==item.mimeType
            if (isVideo){
                activity.config.apply {
                    pageNum=item.width
                    pageSize=item.height
                }
                VideoTrimmerActivity.start(activity,item.realPath)
            }else{
                activity.config.apply {
                    // Version 2 marks an image pick, so UploadCallback's version 1 branch, which
                    // uploads mediaPath as a second file, does not run for it.
                    version = 2
                }
                activity.tempImagePath=item.realPath
                activity.apply {
                    // Clearing mediaPath drops any video chosen earlier, so only the image path is
                    // left to upload.
                    mediaPath=null
                    MyImageView.loadImage(mBinding.infoIcon,tempImagePath)
                }
                // The radius is in pixels, so the preview gets 100-pixel rounded corners.
                val transformation = RoundedCorners(100)
                val opt=RequestOptions().transform(transformation)
                Glide.with(activity.mBinding.previewImage)
                    .load(activity.tempImagePath)
                    .apply(opt)
                    .into(activity.mBinding.previewImage)

                activity.config.apply {
                    pageNum=item.width
                    pageSize=item.height
                }
                activity.mBinding.bottomLayer.setVisibility(View.VISIBLE)
                activity.mBinding.topLayer.visibility=View.GONE
                // Emptying the adapter resets the chosen categories, so updateEmptyHint sees an
                // empty list before the full category flow is rebuilt.
                val currentAdapter=activity.adapter
                currentAdapter.data.clear()
                currentAdapter.notifyDataSetChanged()
                activity.updateEmptyHint()
                activity.showCategoryFlow(activity.categoryList)

            }
        }

    }
}

package com.dordabex.common.ui.fdiy.select

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.picker.ImageEngines
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Template picker of the DIY tab and the contribute page: opens the gallery for one image or
 * video and hands the pick to the static [mediaCallback] that the opener set, then closes.
 */
class SelectTemplateActivity : AppCompatActivity() {
    companion object {
        /** Set by the opener right after the launch call, replaced on every launch. */
        @JvmStatic
        var mediaCallback: OnResultCallbackListener<LocalMedia>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(ImageEngines.getInstance())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val callback = mediaCallback
                    mediaCallback = null
                    callback?.onResult(result)
                    finish()
                }

                override fun onCancel() {
                    val callback = mediaCallback
                    mediaCallback = null
                    callback?.onCancel()
                    finish()
                }
            })
    }
}

package com.welratro.android.ui.page.trim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.VideoTrimBinding
import com.welratro.android.R

/**
 * The video trim page (activity_video_trim). Started for request code 1; it answers RESULT_OK with
 * the clip's path in the extra "data", which the DIY tab and the contribute page read.
 * The trimmer view has no range controls, so the whole clip is handed back.
 */
class VideoTrimmerActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE = 1
        const val EXTRA_PATH = "path"

        @JvmStatic
        fun start(activity: Activity, path: String?) {
            activity.startActivityForResult(
                Intent(activity, VideoTrimmerActivity::class.java).putExtra(EXTRA_PATH, path),
                REQUEST_CODE
            )
        }
    }

    lateinit var binding: VideoTrimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim)
        val path = intent.getStringExtra(EXTRA_PATH)
        if (path == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra("data", path))
        }
        finish()
    }
}

/*
 * Presents a times-up notice with the discount percent and a muted looping video. After checking
 * that all needed views exist, it wires the positive button to MultiClickListener with
 * COME_ONLINE_TIMES and the close icon to ActionClickListener with CLOSE. It then picks a video
 * and, if one exists, creates an ExoPlayer whose state changes make the view visible through
 * TimesUpPlayerListener. The player is released in onDestroyView.
 */
package dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseDialogFragment
import app.network.MediaSourceFactory
import app.settings.AppSettings
import com.welratro.android.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import ui.ActionClickListener
import ui.MultiClickListener

class TimesUpDialog(val callback:DialogActionCallback? = null): BaseDialogFragment() {
    var playerView:StyledPlayerView? = null
    var player:ExoPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.d_free_time_up
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // every view of the layout is required; the first missing one fails
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        requireChildView<ConstraintLayout>(R.id.container_player)
        val positiveButton = requireChildView<MaterialButton>(R.id.dialog_btn_positive)
        val closeButton = requireChildView<AppCompatImageView>(R.id.iv_close)
        val styledPlayerView = requireChildView<StyledPlayerView>(R.id.player_view)
        val tv = requireChildView<AppCompatTextView>(R.id.tv_times)
        positiveButton.run {
            setOnClickListener(MultiClickListener(this@TimesUpDialog, COME_ONLINE_TIMES))
        }
        closeButton
            .setOnClickListener(ActionClickListener(this, CLOSE))

        // Unlike FirstFreeTimeDialog, this passes the percent as plain text, with no HTML styling.
        tv.text = getString(
            R.string.d_times_up_today,
            AppSettings.instance.config.discountPercent.toString()
        )

        val videos = AppSettings.instance.videos
        // prefer the video at position 5, else the first one
        val findFirst = videos.find { v -> v.position == 5 } ?: videos.firstOrNull()
        findFirst?.let { v ->
            playerView = styledPlayerView
            // The player is attached to playerView before setup, so TimesUpPlayerListener finds
            // the view when the playing state changes.
            player = ExoPlayer.Builder(requireContext()).build().apply {
                playerView?.player = this
                playWhenReady = true
                volume = 0f
                setMediaSource(MediaSourceFactory.create(v.videoUrl))
                repeatMode = Player.REPEAT_MODE_ONE
                addListener(TimesUpPlayerListener(this@TimesUpDialog))
            }
            player?.prepare()
        }
    }

    companion object {
        /**
         * These are the kinds passed to the click listeners: 2 for the positive button and 1 for
         * the close icon.
         */
        const val COME_ONLINE_TIMES = 2
        const val CLOSE = 1
        const val DEFAULT_INDEX = 0
    }
}

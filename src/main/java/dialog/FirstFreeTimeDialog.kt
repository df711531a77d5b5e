/*
 * Presents a free-time offer with a muted, looping background video and a discount line.
 * onViewCreated checks that every needed view exists. It wires the positive button to
 * FragmentClickListener with COME_ONLINE and the close icon to ViewClickListener with kind 2, then
 * fills in the tip text. If AppSettings has any video, the first one gets an ExoPlayer kept in
 * player and playerView, and PlayerStateListener shows the view once the playing state changes.
 * onDestroyView releases that player.
 */
package dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseDialogFragment
import app.listeners.FragmentClickListener
import app.listeners.ViewClickListener
import app.network.MediaSourceFactory
import app.settings.AppSettings
import com.welratro.android.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton

class FirstFreeTimeDialog(private val index: Int = COME_BACK): BaseDialogFragment() {
    var playerView: StyledPlayerView? = null
    var player: ExoPlayer? = null

    companion object {
        const val COME_ONLINE = 1
        const val COME_BACK = 0
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.d_first_free_time
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    var callback:DialogActionCallback? = null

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
        val tvTimes = requireChildView<AppCompatTextView>(R.id.tv_times)
        positiveButton.run {
            setOnClickListener(FragmentClickListener(this@FirstFreeTimeDialog, COME_ONLINE))
        }
        closeButton.run {
            setOnClickListener(ViewClickListener(this@FirstFreeTimeDialog, 2))
        }
        tvTimes.run {
            // Only the discount percent is wrapped in a white font tag before formatting, so
            // Html.fromHtml renders just that value in white inside the localised tip.
            text = Html.fromHtml(
                getString(
                    R.string.d_first_free_time_tips,
                    "<font color='#FFFFFF'>" + AppSettings.instance.config.discountPercent + "</font>"
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        val videos = AppSettings.instance.videos
        // With no videos, no player is built, so player and playerView stay null and onDestroyView
        // has nothing to release.
        val findFirst = videos.firstOrNull()
        findFirst?.let { v ->
            playerView = styledPlayerView
            // The player view is attached before the media source is set, and the listener reads
            // playerView, which is assigned just above.
            player = ExoPlayer.Builder(requireContext()).build().apply {
                playerView?.player = this
                playWhenReady = true
                volume = 0f
                setMediaSource(MediaSourceFactory.create(v.videoUrl))
                repeatMode = Player.REPEAT_MODE_ONE
                addListener(PlayerStateListener(this@FirstFreeTimeDialog))
            }
            // prepare runs last, after the source, loop mode and listener are in place. Because
            // playWhenReady is already true, playback starts as soon as the player is ready.
            player?.prepare()
        }
    }
}

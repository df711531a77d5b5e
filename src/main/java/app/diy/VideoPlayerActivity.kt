package app.diy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Extra holding the url that [VideoPlayerActivity] plays. */
const val PARAM = "param"

/** Plays one of the user's DIY templates full screen, looping, from the url in [PARAM]. */
class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerView = StyledPlayerView(this)
        setContentView(playerView)
        player = ExoPlayer.Builder(this).build()
        playerView.player = player
        intent.getStringExtra(PARAM)?.let { player.setMediaItem(MediaItem.fromUri(it)) }
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true
        player.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}

/*
 * Hides the next button on the work page whenever the video's playing state flips in either
 * direction.
 */
package app.avatar.work

import android.view.View
import com.google.android.exoplayer2.Player

class PlayingStateListener(private val fragment: VideoWorkFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        fragment.binding!!.nextButton.visibility = View.GONE
    }
}

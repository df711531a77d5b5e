/*
 * Makes FirstFreeTimeDialog's player view visible on any change of playing state, in either
 * direction; it never hides the view.
 */
package dialog

import android.view.View
import com.google.android.exoplayer2.Player

class PlayerStateListener(private val owner:FirstFreeTimeDialog):Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        owner.playerView?.visibility = View.VISIBLE
    }
}

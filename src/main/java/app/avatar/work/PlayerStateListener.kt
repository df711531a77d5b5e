/*
 * Hides the progress page's avatar image once the background video starts or stops playing.
 */
package app.avatar.work

import android.view.View
import com.google.android.exoplayer2.Player

class PlayerStateListener(val owner: WorkProgressFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The binding is null-checked because playback events can arrive after the view is gone.
        if (owner.binding != null) {
            owner.binding!!.avatarImage.visibility = View.GONE
        }
    }
}

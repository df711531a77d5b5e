/*
 * Hides the static filter image once video playback changes state, unless the leave dialog still
 * needs it shown.
 */
package app.avatar.work

import android.view.View
import com.google.android.exoplayer2.Player

class ResultPlayerListener(private val owner: WorkResultFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (!owner.shouldShowLeaveDialog()) {
            owner.binding!!.filterImage.visibility = View.GONE
        }
    }
}

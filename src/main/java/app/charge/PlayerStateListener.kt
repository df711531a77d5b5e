/*
 * Hides the fragment's ivImage as soon as playback starts or stops, whichever comes first, if the
 * binding still exists.
 */
package app.charge

import android.view.View
import com.google.android.exoplayer2.Player

class PlayerStateListener(val fragment: VipFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val dataBinding1 = fragment.binding
        if (dataBinding1 != null) {
            dataBinding1.ivImage.visibility = View.GONE
        }
    }
}

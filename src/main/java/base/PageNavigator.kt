package base

import com.blankj.utilcode.util.ActivityUtils

// Closes the page on top (com.applovin.exoplayer2.e.b.c, the title bar's right icon).
object PageNavigator {
    @JvmStatic
    fun finish() {
        ActivityUtils.getTopActivity()?.finish()
    }
}

// Stand-in for the Kotlin stdlib's internal kotlin.internal.IMPLEMENTATIONS holder, read by the
// copied app.random.RandomBase.
package app.platform

import platform.base.BasePlatform
import platform.version.RandomProvider

object Platforms {
    @JvmField
    val implementations: BasePlatform = RandomProvider()
}

// Stand-in for the Kotlin stdlib's internal kotlin.internal.PlatformImplementations, the base of
// the copied platform.version.RandomProvider; only defaultRandom().
package platform.base

import app.random.DefaultRandomImpl
import app.random.RandomBase

open class BasePlatform {
    open fun defaultRandom(): RandomBase = DefaultRandomImpl()
}

/*
 * Exposes DEFAULT_VALUE to Java as a static field of this singleton.
 */
package app.registry

import java.util.Collections
import java.util.WeakHashMap

object WeakRegistry {
    @JvmField
    val DEFAULT_VALUE: Int = 0

    init {
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }
}

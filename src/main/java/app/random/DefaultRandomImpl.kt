/*
 * Gives each thread its own java.util.Random, created on that thread's first impl call.
 */
package app.random

import java.util.Random

class DefaultRandomImpl : AbstractRandom() {

    val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun impl(): Random = implStorage.get()
}

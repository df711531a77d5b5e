// Stand-in for the Kotlin stdlib's internal kotlin.random.jdk8.PlatformThreadLocalRandom, chosen
// by the copied platform.version.RandomProvider on newer SDKs.
package app.modernrandom

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ModernRandom : AbstractRandom() {
    override fun impl(): Random = ThreadLocalRandom.current()
}

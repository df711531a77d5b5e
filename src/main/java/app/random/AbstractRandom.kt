package app.random

import java.util.Random

/**
 * Delegates to the java.util.Random that impl returns. For nextBits(5) the mask is all ones and
 * the top 5 bits of nextInt give 0 to 31.
 */
abstract class AbstractRandom : RandomBase() {

    /**
     * May return a different instance on each call, so no generator state is kept here.
     */
    abstract fun impl(): Random

    /**
     * Returns an `Int` whose lowest [bitCount] bits are random and whose other bits are zero.
     */
    final override fun nextBits(bitCount: Int): Int =
        // the mask is zero for a bit count of zero, so no bits are returned then
        ((-bitCount) shr 31) and (impl().nextInt() ushr (32 - bitCount))

    /**
     * Returns the next pseudorandom, uniformly distributed [Int] value from the random number generator's sequence.
     */
    final override fun nextInt(): Int = impl().nextInt()

    /**
     * Returns an `Int` number between zero (inclusive) and [until] (exclusive).
     */
    final override fun nextInt(until: Int): Int = impl().nextInt(until)

    /**
     * Returns the next pseudorandom, uniformly distributed [Long] value from the random number generator's sequence.
     */
    final override fun nextLong(): Long = impl().nextLong()
}

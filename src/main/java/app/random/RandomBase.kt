package app.random

import app.checks.boundErrorMessage
import app.platform.Platforms
import java.io.Serializable

/**
 * Subclasses supply the four abstract draws; the bounded range methods are built only on them.
 */
abstract class RandomBase {

    /**
     * Returns an `Int` whose lowest [bitCount] bits are random and whose other bits are zero.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next pseudorandom, uniformly distributed [Int] value from the random number generator's sequence.
     */
    abstract fun nextInt(): Int

    /**
     * Returns the next pseudorandom, uniformly distributed [Long] value from the random number generator's sequence.
     */
    abstract fun nextLong(): Long

    /**
     * Returns an `Int` number between zero (inclusive) and [until] (exclusive).
     */
    abstract fun nextInt(until: Int): Int

    /**
     * Returns an `Int` number between [from] (inclusive) and [until] (exclusive).
     */
    open fun nextInt(from: Int, until: Int): Int {
        // An empty or reversed range has no value to return, so it is rejected.
        if (until <= from) {
            throw IllegalArgumentException(boundErrorMessage(from, until).toString())
        }
        // Overflows to a negative value when the range holds more than Int.MAX_VALUE values, e.g.
        // from -10 until Int.MAX_VALUE.
        val n = until - from

        // A range of exactly 2^31 values wraps n to Int.MIN_VALUE, which still passes the
        // power-of-two test and is served by nextBits(31).
        if (n > 0 || n == Int.MIN_VALUE) {
            // For n = 8 there are 28 leading zeros, so nextBits(3) gives 0 to 7 directly with no
            // rejection.
            val rnd = if (n and -n == n) {  // n is a power of 2
                nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var bits: Int
                var v: Int
                // Shifting right by one makes bits a nonnegative 31-bit value. The sum goes
                // negative only when bits lies in the incomplete last block, so those draws are
                // redone to keep the remainder unbiased.
                do {
                    bits = nextInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                v
            }
            return from + rnd
        } else {
            // The range covers more than half of all Ints, so a full draw lands inside more often
            // than not.
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Returns a pseudorandom [Long] between zero (inclusive) and three (exclusive).
     */
    open fun nextLongUntil3(): Long = nextLongFrom0Until3()

    /**
     * Returns a pseudorandom [Long] between zero (inclusive) and three (exclusive).
     */
    open fun nextLongFrom0Until3(): Long {
        var bits: Long
        var v: Long
        // redraw while the value falls into the incomplete last block, which would bias the result
        do {
            // Shifting right by one keeps bits nonnegative, so the remainder is 0, 1 or 2.
            bits = nextLong().ushr(1)
            v = bits % 3L
        } while (bits - v + 2L < 0L)
        return 0L + v
    }

    companion object DefaultRandom : RandomBase(), Serializable {
        /**
         * Obtained once when the companion is initialized; every call below forwards to it.
         */
        private val platformRandom: RandomBase = Platforms.implementations.defaultRandom()

        /**
         * Serializes as a marker object whose readResolve returns the companion, so deserializing
         * yields this same instance.
         */
        private fun writeReplace(): Any = SerializedForm

        override fun nextBits(bitCount: Int): Int = platformRandom.nextBits(bitCount)
        override fun nextInt(): Int = platformRandom.nextInt()
        override fun nextInt(until: Int): Int = platformRandom.nextInt(until)
        override fun nextInt(from: Int, until: Int): Int = platformRandom.nextInt(from, until)
        override fun nextLong(): Long = platformRandom.nextLong()
        override fun nextLongUntil3(): Long = platformRandom.nextLongUntil3()
        override fun nextLongFrom0Until3(): Long = platformRandom.nextLongFrom0Until3()

        private object SerializedForm : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = RandomBase
        }
    }
}

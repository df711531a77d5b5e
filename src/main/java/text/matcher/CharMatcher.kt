/*
 * Matches single characters and finds the first match in a sequence. CharMatcher holds the scan,
 * PredicateMatcher routes MatchPredicate's deprecated apply to matches, NoneMatcher matches
 * nothing and IsMatcher one exact character, each with a fixed toString.
 */
package text.matcher

import kotlin.jvm.internal.j_2

abstract class CharMatcher : MatchPredicate<Char> {
    /**
     * Returns the first index from start whose character matches, or -1; with start equal to
     * length the loop is empty and gives -1.
     */
    open fun indexIn(sequence: CharSequence, start: Int): Int {
        val length = sequence.length
        j_2.g(start, length)
        for (i in start until length) {
            if (matches(sequence[i])) {
                return i
            }
        }
        return -1
    }

    abstract fun matches(c: Char): Boolean

    abstract class FixedMatcher : PredicateMatcher() {
        val description = "CharMatcher.none()"

        final override fun toString(): String {
            return description
        }
    }

    object NoneMatcher : FixedMatcher() {
        override fun matches(c: Char): Boolean {
            return false
        }

        /**
         * Skips the scan because nothing can match, yet passes start through the same j_2.g call
         * as the base method.
         */
        override fun indexIn(sequence: CharSequence, start: Int): Int {
            j_2.g(start, sequence.length)
            return -1
        }
    }

    class IsMatcher(val character: Char) : PredicateMatcher() {
        override fun matches(c: Char): Boolean {
            return c == character
        }

        override fun toString(): String {
            val c = character
            val chars = CharArray(6)
            var value = c.code
            // Last four slots hold the character code as hex digits.
            for (i in 0 until 4) {
                // For 'A', code 65, the low nibbles taken in turn are 1, 4, 0, 0, filled from slot
                // 5 down, so slots 2 to 5 read 0041.
                chars[5 - i] = "0123456789ABCDEF"[value and 15]
                value = value shr 4
            }
            val displayChar = chars.concatToString()
            return "CharMatcher.is('$displayChar')"
        }
    }

    abstract class PredicateMatcher : CharMatcher() {
        /**
         * Final, so apply and matches can never disagree in a subclass.
         */
        @Deprecated("Use matches(Char) instead.")
        final override fun apply(o: Char) = matches(o)

    }
}

// Stand-in for Guava's com.google.common.base.Predicate, the supertype of the copied
// text.matcher.CharMatcher; only apply().
package text.matcher

interface MatchPredicate<T> {
    fun apply(o: T): Boolean
}

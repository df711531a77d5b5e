/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate by passing each test
 * call straight to it.
 */
package app.avatar.me

import java.util.function.Predicate

typealias TrickFilter = (Any?) -> Boolean

class CreationRemoveFilter(trickFilter: TrickFilter) : Predicate<Any?> {
    private val filter = trickFilter

    override fun test(item: Any?): Boolean {
        return filter(item)
    }
}

/*
 * Holds one shared constant, zero, visible only within the library group.
 */
package app.constant

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object GroupConstants {
    const val DEFAULT_VALUE = 0
}

/*
 * A Lazy that is given its value up front, so it always reports itself as initialized.
 */
package core

import java.io.Serializable

public class InitializedLazy<out T>(override val value: T): Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}

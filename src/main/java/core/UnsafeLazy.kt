/*
 * A Lazy with no locking: the first read runs the initializer and caches its result, so concurrent
 * first reads may run it more than once. Serializing the object writes an InitializedLazy holding
 * the value.
 */
package core

import java.io.Serializable

public class UnsafeLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = bb.f_2.o

    override val value: T
        get() {
            if (_value === bb.f_2.o) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== bb.f_2.o

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy(value)
}

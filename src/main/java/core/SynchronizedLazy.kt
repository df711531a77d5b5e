/*
 * A thread-safe Lazy that runs its initializer at most once, using double-checked locking on the
 * instance itself. The volatile _value holds bb.f_2.o until the result is stored, so once it is
 * set, readers return without taking the lock. Serializing the object writes an InitializedLazy
 * with the value, which computes the value first if needed.
 */
package core

import java.io.Serializable

public class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = bb.f_2.o
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== bb.f_2.o) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Checking _value again inside the lock stops a thread that waited here from running
            // the initializer a second time.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== bb.f_2.o) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Setting the initializer to null lets it, and anything it captured, be
                    // garbage collected once the value is cached.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== bb.f_2.o

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy(value)
}

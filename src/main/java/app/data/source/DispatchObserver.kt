package app.data.source

import androidx.lifecycle.Observer

/**
 * [Observer] that passes every new value on to the given function.
 */
class DispatchObserver<T>
/**
 * Null values are forwarded too, so onChange must accept null.
 */
internal constructor(private val onChange: (T?) -> Unit) : Observer<T?> {
  override fun onChanged(value: T?) {
    onChange(value)
  }
}

package app.data.source

import androidx.lifecycle.Observer
import app.data.resource.Resource

/**
 * [Observer] that passes every new value on to the given function.
 */
class DispatchObserver<T>
/**
 * kind only tells the call sites apart; every kind forwards the value.
 */
constructor(private val kind: Int, private val onChange: (Resource<T>) -> Unit) : Observer<Resource<T>> {
  override fun onChanged(value: Resource<T>) {
    onChange(value)
  }
}

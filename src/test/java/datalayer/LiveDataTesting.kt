package datalayer

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** Every value the LiveData gives while observed, running the main looper until [done] holds. */
fun <T> LiveData<T>.collect(timeoutMs: Long = 5000, done: (List<T>) -> Boolean): List<T> {
    val values = ArrayList<T>()
    val observer = Observer<T> { values.add(it) }
    observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    while (!done(values) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!done(values)) Thread.sleep(10)
    }
    removeObserver(observer)
    return values
}

/*
 * A callable that shows the try-again-later message as a toast when invoked.
 */
package app.diy

import com.welratro.android.R

class TryAgainLaterAction(private val fragment: DiyFragment) : () -> Unit {

    override fun invoke() {
        fragment.showToast(fragment.getString(R.string.work_try_again_later))
    }
}

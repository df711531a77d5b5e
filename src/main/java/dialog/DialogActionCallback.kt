/*
 * Receives a dialog's outcome: submit with optional data, cancel or retry.
 */
package dialog

import android.os.Bundle

interface DialogActionCallback {
    fun onSubmit(data:Bundle?)

    fun onCancel()

    fun onRetry()
}

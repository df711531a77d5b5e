package dialog

import java.util.Locale

/**
 * Formats a remaining time as "HH:mm:ss" or, with hundredths, "HH:mm:ss:SS"
 * (the retain dialog shows the last three fields).
 */
object DurationFormatter {
    fun format(millis: Long, withHundredths: Boolean): String {
        val totalSeconds = millis / 1000
        val text = String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)
        return if (withHundredths) text + String.format(Locale.US, ":%02d", millis % 1000 / 10) else text
    }
}

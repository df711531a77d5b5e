/*
 * Uploads at most five valid ANR reports under the key "anr_reports", taken in AnrReportComparator
 * order. Nothing is sent when z0_2.w() returns true. The same reports go to AnrUploadCallback,
 * which can delete their files after the upload.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash.AnrReport
import app.crash.ReportFileFilter
import app.crash.ReportFiles
import com.facebook.internal.z0_2
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrReportSender {
    val type = AtomicBoolean(false)

    @VisibleForTesting
    fun sendAnrReports() {
        if (z0_2.w()) {
            return
        }

        // A missing directory or a failed listing gives an empty array, and the upload still runs
        // with an empty JSON array.
        val reports = ReportFiles.directory()?.listFiles(ReportFileFilter()) ?: emptyArray()
        val validReports = reports.map { AnrReport(it) }.filter { it.isValid }
        val sortedReports = validReports.sortedWith(AnrReportComparator())
        // With 8 valid reports the limit is 5; with 3 it is 3.
        val limit = 5.coerceAtMost(sortedReports.size)
        val array = sortedReports.foldIndexed(JSONArray()) { index, acc, report ->
            if (index >= limit) return@foldIndexed acc
            acc.put(report)
            acc
        }

        val callback = AnrUploadCallback(sortedReports.take(limit))
        ReportFiles.upload("anr_reports", array, callback)
    }
}

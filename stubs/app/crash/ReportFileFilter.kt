// Stand-in for the Facebook SDK's internal ANR report file filter that the copied
// app.anr.AnrReportSender names.
package app.crash

import java.io.File
import java.io.FileFilter

class ReportFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.name.startsWith("anr_log_") && file.name.endsWith(".json")
}

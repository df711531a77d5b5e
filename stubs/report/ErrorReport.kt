// Stand-in for the Facebook SDK's internal InstrumentData (error report) that the copied
// report.ReportUploadCallback and ListenerHolder name: its file, or one made from a message.
package report

import java.io.File

class ErrorReport(val file: File?) {
    constructor(message: String) : this(null as File?) {
        this.message = message
    }

    var message: String? = null

    /** The report's file name and kind, when made from a message; unknown here. */
    val fileErrorReport: String? = null
    val ad: String? = null
    val key: String? get() = file?.name
}

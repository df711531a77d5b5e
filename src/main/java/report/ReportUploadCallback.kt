/*
 * Deletes the file of every given report, but only after an error-free upload whose JSON reply has
 * success set to true.
 */
package report

import app.crash.ReportFiles
import org.json.JSONException
import network.UploadManager
import network.UploadResult

class ReportUploadCallback(val validReports: ArrayList<ErrorReport>) : UploadManager.UploadListener {
    override fun onReportResult(result: UploadResult) {
        // A missing success key throws JSONException, which is swallowed, so no files are deleted.
        try {
            if (result.error == null) {
                val json = result.json
                // Delete the uploaded reports only once the server confirms success
                if(json?.getBoolean("success")== true){
                    for (report in validReports) {
                        ReportFiles.delete(report.file)
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }
}

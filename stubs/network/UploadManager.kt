// Stand-in for the Facebook SDK's GraphRequest callback as the copied report.ReportUploadCallback
// names it (UploadManager.UploadListener, answered with an UploadResult).
package network

class UploadManager {
    interface UploadListener {
        fun onReportResult(result: UploadResult)
    }
}

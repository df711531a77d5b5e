// Stand-in for the Facebook SDK's GraphResponse as the copied report.ReportUploadCallback reads it.
package network

import org.json.JSONObject

class UploadResult(val error: Any?, val json: JSONObject?)

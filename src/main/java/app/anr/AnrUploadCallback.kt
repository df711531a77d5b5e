/*
 * Deletes the uploaded reports' files only when the response has no c_3 value and its JSON has
 * "success" set to true. A missing "success" key throws JSONException, which is caught, so the
 * files stay.
 */
package app.anr

import app.crash.AnrReport
import app.crash.ReportFiles
import org.json.JSONException
import s0.c0_2
import s0.h0_2

internal class AnrUploadCallback(val reports: List<AnrReport>) : c0_2.b_2 {

    override fun b(result: h0_2) {
        try {
            if (result.c_3 != null) {
                return
            }
            val json = result.d
            if (json != null && json.getBoolean("success")) {
                for (report in reports) {
                    ReportFiles.delete(report.file)
                }
            }
        } catch (e: JSONException) {
            // no op
        }
    }
}

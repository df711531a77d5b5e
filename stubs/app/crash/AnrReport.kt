// Stand-in for the Facebook SDK's internal InstrumentData (ANR report) that the copied app/anr
// classes name: built from a hang (message, main-thread trace) or read back from a report file.
package app.crash

import java.io.File
import org.json.JSONObject

class AnrReport {
    var file: File? = null
    private var message: String? = null
    private var trace: String? = null
    private var timestamp: Long = 0

    constructor(message: String?, trace: String) {
        this.message = message
        this.trace = trace
        timestamp = System.currentTimeMillis() / 1000
    }

    constructor(file: File) {
        this.file = file
        runCatching { JSONObject(file.readText()) }.getOrNull()?.let {
            message = it.optString("reason", null)
            trace = it.optString("callstack", null)
            timestamp = it.optLong("timestamp", 0)
        }
    }

    val isValid: Boolean
        get() = trace != null && timestamp > 0

    fun compareWith(other: AnrReport): Int = other.timestamp.compareTo(timestamp)

    fun save() {
        val dir = ReportFiles.directory() ?: return
        File(dir, "anr_log_$timestamp.json").writeText(toString())
    }

    override fun toString(): String =
        JSONObject().put("reason", message).put("callstack", trace).put("timestamp", timestamp).toString()
}

// Stand-in for the Facebook SDK's internal InstrumentUtility that the copied app/anr and report
// classes (and storage.ReportFiles in ListenerHolder) name: the report directory, the ANR frame test, delete, and upload (no Facebook server
// is reached here, so an upload answers nothing).
package app.crash

import com.blankj.utilcode.util.Utils
import java.io.File
import org.json.JSONArray
import s0.c0_2

object ReportFiles {
    @JvmStatic
    fun directory(): File? = File(Utils.getApp().cacheDir, "instrument").apply { mkdirs() }.takeIf { it.exists() }

    @JvmStatic
    fun isAnrFrame(frame: StackTraceElement): Boolean = frame.className.startsWith("com.facebook")

    @JvmStatic
    fun delete(file: File?): Boolean = file?.delete() ?: false

    @JvmStatic
    fun write(key: String?, content: String) {
        if (key != null) directory()?.let { File(it, key).writeText(content) }
    }

    @JvmStatic
    fun upload(key: String, reports: JSONArray, callback: c0_2.b_2) {
    }
}

/*
 * Saves an ANR report when this app's own process is listed as not responding and the main
 * thread's stack has a frame that ReportFiles.isAnrFrame accepts. detectAnr reads the error-state
 * list from ActivityManager and turns the main thread's stack into a JSON array string. The field
 * size keeps the last string that was saved, so the same stack is not saved twice in a row. Each
 * report holds the process's short message and that stack string.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash.AnrReport
import app.crash.ReportFiles
import com.facebook.appevents.m_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrDetector {
    val form = m_2(1)
    val brand: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val layer = Process.myUid()
    var size = ""

    @VisibleForTesting
    fun detectAnr(am: ActivityManager) {
        // A null list means no process is in an error state, so nothing is checked or saved.
        val error = am.processesInErrorState ?: return
        for (info in error) {
            if (!(info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == layer)) {
                continue
            }

            val mainThread = Looper.getMainLooper().thread
            val msg = JSONArray().apply {
                mainThread.stackTrace.forEach { put(it.toString()) }
            }.toString()
            // The stack equals the one last saved, so this hang already has a report.
            if (msg == size) continue

            var found = false
            for (frame in mainThread.stackTrace) {
                val isAnr = ReportFiles.isAnrFrame(frame)
                if (!isAnr) continue
                // Click handlers of the codeless and suggested-events instrumentation don't count
                if (frame.className.startsWith("com.facebook.appevents.codeless") || frame.className.startsWith(
                        "com.facebook.appevents.suggestedevents"
                    )
                ) {
                    if (frame.methodName.startsWith("onClick") || frame.methodName.startsWith("onItemClick") || frame.methodName.startsWith(
                            "onTouch"
                        )
                    ) {
                        continue
                    }
                }
                found = true
                break
            }
            // No frame qualified, so this process entry produces no report.
            if (!found) continue

            // Stored before save(), so a later call that sees an unchanged stack skips it.
            size = msg
            AnrReport(info.shortMsg, size).save()
        }
    }
}

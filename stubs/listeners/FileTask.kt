// Stand-in for the Facebook SDK's internal ModelManager task handler that the library branch of
// com.applovin.exoplayer2.a.w_2 fills in; only the members it sets and runs.
package listeners

import android.content.Context
import java.io.File

class FileTask {
    open class Slave(val context: Context, val name: String, val version: Int) {
        var source: FileSource? = null
        var file: File? = null
        var onReady: Runnable? = null
    }
}

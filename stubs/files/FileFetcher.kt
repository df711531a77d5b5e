// Stand-in for the Facebook SDK's internal file download callback (FileDownloadTask.Callback) that
// the library branch of com.applovin.exoplayer2.a.w_2 implements; the app never runs it.
package files

import java.io.File

class FileFetcher {
    interface Callback {
        fun onFileReady(file: File)
    }
}

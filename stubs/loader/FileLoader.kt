// Stand-in for the Facebook SDK's internal file download callback that the library branch of
// app.ui.listeners.ListenerAdapter implements (onFileLoaded); the app never runs it.
package loader

import java.io.File

class FileLoader {
    interface Callback {
        fun onFileLoaded(file: File)
    }
}

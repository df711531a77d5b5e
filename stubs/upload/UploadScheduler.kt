// Stand-in for datatransport's WorkInitializer as the library branch of
// androidx.camera.core.processing.j_2 names it: its guard runs the rescheduling section.
package upload

import e2.l_2
import g2.b_2

class UploadScheduler : l_2() {
    val guard = b_2()
}

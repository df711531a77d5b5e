// Stand-in for the Facebook SDK's internal ModelManager task handler as the library branch
// app.ui.listeners.ListenerAdapter.onFileLoaded names it; Loader.load fetches the rule file from
// the SDK's server, which is not reached here, so it answers nothing.
package rules

import android.content.Context
import files.FileFetcher
import listeners.FileTask

class RuleSlave(context: Context, name: String, version: Int) : FileTask.Slave(context, name, version) {
    object Loader {
        @JvmStatic
        fun load(context: Context, rule: String, callback: FileFetcher.Callback) {
        }
    }
}

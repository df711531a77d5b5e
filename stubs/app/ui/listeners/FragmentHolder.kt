// Stand-in for the Facebook SDK's internal on-device Model built from the loaded tensors by the
// library branch of app.ui.listeners.ListenerAdapter.onFileLoaded; keyAliases renames tensors
// (none here).
package app.ui.listeners

import listeners.FileSource

class FragmentHolder(val tensors: Map<String, TensorData>) : FileSource() {
    companion object {
        @JvmField
        val keyAliases: Map<String, String?> = HashMap()
    }
}

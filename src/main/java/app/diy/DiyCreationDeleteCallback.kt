/*
 * Deletes every checked creation when the confirm dialog is submitted: it joins their ids with
 * commas, sends one delete request, leaves edit mode and removes the items from the adapter at
 * once; cancel and retry do nothing.
 */
package app.diy

import android.os.Bundle
import dialog.DialogActionCallback

class DiyCreationDeleteCallback(private val fragment: DiyWorksFragment) : DialogActionCallback {

    override fun onSubmit(bundle: Bundle?) {
        val adapter = fragment.adapter
        val list = adapter.data.filter { it.checked }
        var ids = ""
        // Ids 5 and 9 give "5,9"; no comma follows the last id.
        list.forEachIndexed { index, item ->
            ids += item.id
            if (index < list.size - 1) {
                ids += ","
            }
        }
        val viewModel = fragment.viewModel
        viewModel.deleteCreationsLiveData.setSource(viewModel.creationRepository.delCreations(ids))
        fragment.setEditMode(false)
        // list is a separate filtered copy, so it still holds the checked items when they are
        // removed from data; the fragment's delete observer later reloads from the server.
        adapter.data.removeAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onCancel() {
        // NO-OP
    }

    override fun onRetry() {
        // NO-OP
    }
}

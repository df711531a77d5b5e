/*
 * Deletes the checked materials on dialog submit: their ids are joined by commas into one request,
 * edit mode is turned off, and those items leave the adapter without waiting for the response.
 */
package app.diy

import android.os.Bundle
import dialog.DialogActionCallback

class DiyMaterialDeleteCallback(private val fragment: DiyFragment) : DialogActionCallback {

    override fun onSubmit(bundle: Bundle?) {
        val adapter = fragment.adapter
        val list = adapter.data.filter { it.checked }
        var ids = ""
        list.forEachIndexed { index, item ->
            ids += item.id
            // The index check keeps a comma off the end, so ids 3, 7, 8 become "3,7,8".
            if (index < list.size - 1) {
                ids += ","
            }
        }
        val viewModel = fragment.viewModel
        viewModel.deleteMaterialsLiveData.setSource(viewModel.diyRepository.delDiyMaterial(ids))
        fragment.setEditMode(false)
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

/*
 * Adds a tapped recent category to the activity's selected list, capped at three entries, then
 * refreshes the empty hint and the selection state.
 */
package app.contribute

import android.view.View
import com.dordabex.common.ui.contribute.ContributeActivity
import creation.MaterialType

class RecentCategoryClickListener(
    private val activity: ContributeActivity,
    private val item: MaterialType,
) : View.OnClickListener
{
    override fun onClick(v: View) {
        val current=activity.adapter
        // Matching is by id, so tapping a category that is already selected only triggers the
        // refresh.
        val exists = current.data.any { it.id == item.id }
        if (!exists) {
            current.addData(item)
        }
        // Keep at most three entries, dropping the oldest one
        if (current.data.size > 3) {
            current.removeAt(0)
        }
        activity.updateEmptyHint()
        activity.syncCategorySelection()
    }
}

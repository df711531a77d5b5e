/*
 * Lets DiffUtil treat two materials as the same entry when their ids match, and as unchanged only
 * when equals reports them equal.
 */
package app.diy

import androidx.recyclerview.widget.DiffUtil
import creation.DiyMaterial

class MaterialDiffCallback : DiffUtil.ItemCallback<DiyMaterial>() {

    override fun areItemsTheSame(oldItem: DiyMaterial, newItem: DiyMaterial): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DiyMaterial, newItem: DiyMaterial): Boolean {
        return oldItem == newItem
    }
}

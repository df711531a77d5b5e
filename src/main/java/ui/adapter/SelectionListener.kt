/*
 * Callback that receives the new all-selected state after a bulk toggle.
 */
package ui.adapter

interface SelectionListener {
    fun onSelectionChanged(allSelected: Boolean)
}

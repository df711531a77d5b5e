/*
 * Checking or unchecking the select-all box sets every loaded creation's checked flag to match.
 */
package app.diy

import android.widget.CompoundButton

class SelectAllCheckListener(private val fragment: DiyWorksFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.adapter.data.forEach { creation ->
            creation.setChecked(isChecked)
        }
    }
}

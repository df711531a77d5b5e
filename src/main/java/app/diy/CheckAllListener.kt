/*
 * Ticks or unticks every material in the fragment's adapter list to match the select-all checkbox.
 */
package app.diy

import android.widget.CompoundButton

class CheckAllListener(private val fragment: DiyFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isCheck: Boolean) {
        fragment.adapter.data.forEach { it.setChecked(isCheck) }
    }
}

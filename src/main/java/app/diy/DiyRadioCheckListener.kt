/*
 * Sets filterState to 2 when radioButton is chosen and 1 for any other button, then leaves edit
 * mode and reloads creations with that filter.
 */
package app.diy

import android.widget.RadioGroup

class DiyRadioCheckListener(private val fragment: DiyWorksFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.filterState = if (checkedId == fragment.binding.contentBinding.radioButton.id) 2 else 1
        fragment.setEditMode(false)
        fragment.loadCreations()
    }
}

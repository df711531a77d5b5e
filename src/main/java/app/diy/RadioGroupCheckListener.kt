/*
 * Sets material source 2 for radioButton, else 1, then exits edit mode and reloads materials.
 */
package app.diy

import android.widget.RadioGroup

class RadioGroupCheckListener(private val fragment: DiyFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.materialSource = if (checkedId == fragment.binding.diyContainer.radioButton.id)
            2 else 1
        fragment.setEditMode(false)
        fragment.loadDiyMaterials()
    }
}

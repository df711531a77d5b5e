package app.diy

import android.widget.CompoundButton

class SelectAllCheckListener(private val fragment: DiyWorksFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Only the checked flags change; no adapter or property notification is sent here.
        fragment.adapter.data.forEach { creation ->
            creation.checked = isChecked
        }
    }
}

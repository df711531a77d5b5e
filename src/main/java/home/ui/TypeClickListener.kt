/*
 * On click, opens a TypeListFragment for the held category, passing its name and id with filtering
 * and type changes turned off.
 */
package home.ui

import android.view.View
import app.category.TypeListFragment
import creation.TypeMaterial

class TypeClickListener(
    val fragment: HomeFragment,
    val typeMaterial: TypeMaterial
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openInActivity(
            TypeListFragment(
                typeMaterial.materialTypeName, typeMaterial.materialTypeId, filterEnabled = false, changeType = false
            )
        )
    }
}

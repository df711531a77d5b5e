/*
 * Binds MaterialType items into item_contribute_category rows through the shared data-binding
 * adapter base.
 */
package app.contribute

import app.base.BaseDataBindingAdapter
import app.databinding.TitleBaseBinding
import com.welratro.android.R
import creation.MaterialType

class CategoryAdapter: BaseDataBindingAdapter<MaterialType,TitleBaseBinding>(R.layout.item_contribute_category)

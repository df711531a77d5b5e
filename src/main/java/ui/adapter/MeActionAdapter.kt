/*
 * Binds ItemAction entries to the action row layout using only the base adapter's binding.
 */
package ui.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.ImageTextItemBindingBase
import app.model.ItemAction

import com.welratro.android.R

class MeActionAdapter: BaseDataBindingAdapter<ItemAction, ImageTextItemBindingBase>(R.layout.item_me_action)

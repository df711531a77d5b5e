/*
 * Binds MaterialRecord items to their list row entirely through the base adapter, with load-more
 * paging enabled.
 */
package ui.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.FilterItemBinding
import com.welratro.android.R
import com.chad.library.adapter.base.module.LoadMoreModule
import creation.MaterialRecord

class MaterialRecordAdapter :  BaseDataBindingAdapter<MaterialRecord, FilterItemBinding>(R.layout.item_material_record),
    LoadMoreModule

package app.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.ImageFilterBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welratro.android.R
import creation.MaterialDetail

/** Paged material list of one Swap-tab category (MovieListFragment), with load-more. */
class MaterialAdapter : BaseDataBindingAdapter<MaterialDetail, ImageFilterBinding>(R.layout.item_material_ad), LoadMoreModule

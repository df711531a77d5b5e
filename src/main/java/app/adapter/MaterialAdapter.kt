package app.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.ImageModelBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welratro.android.R
import creation.MaterialDetail

/** Paged material list of one Swap-tab category (MovieListFragment), with load-more. */
class MaterialAdapter : BaseDataBindingAdapter<MaterialDetail, ImageModelBinding>(R.layout.item_swap_new), LoadMoreModule

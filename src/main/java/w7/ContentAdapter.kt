package w7

import app.base.BaseDataBindingAdapter
import app.databinding.ImageModelBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welratro.android.R
import creation.MaterialDetail

/** Material grid of search results and type lists (item_swap_new), with load-more. */
class ContentAdapter : BaseDataBindingAdapter<MaterialDetail, ImageModelBinding>(R.layout.item_swap_new), LoadMoreModule

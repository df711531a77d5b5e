package w7

import app.base.BaseDataBindingAdapter
import app.databinding.ImageFilterBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.welratro.android.R
import creation.MaterialDetail

/** Material grid of search results and type lists (item_material_ad), with load-more. */
class ContentAdapter : BaseDataBindingAdapter<MaterialDetail, ImageFilterBinding>(R.layout.item_material_ad), LoadMoreModule

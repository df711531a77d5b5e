/*
 * Binds Material items to the favorite list row entirely through the base adapter, with load-more
 * paging.
 */
package ui.adapter

import app.base.BaseDataBindingAdapter
import app.databinding.ItemBinding2
import com.welratro.android.R
import com.chad.library.adapter.base.module.LoadMoreModule
import creation.Material

class FavoriteAdapter : BaseDataBindingAdapter<Material, ItemBinding2>(R.layout.item_list_favorite),
    LoadMoreModule

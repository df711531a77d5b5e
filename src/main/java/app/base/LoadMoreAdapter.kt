/*
 * Data-binding adapter with load-more support that passes layout id 0 to its base.
 */
package app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.module.LoadMoreModule

open class LoadMoreAdapter<T : Any, B : ViewDataBinding> protected constructor() :
    BaseDataBindingAdapter<T, B>(0), LoadMoreModule

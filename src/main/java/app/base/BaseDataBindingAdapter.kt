/*
 * Base list adapter that pushes each row item into that row's data-binding layout, for
 * BaseQuickAdapter lists whose row binding type is B.
 */
package app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class BaseDataBindingAdapter<T : Any, B : ViewDataBinding> :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    constructor(layoutResId: Int) : super(layoutResId)
    constructor(layoutResId: Int, data: ArrayList<T>?) : super(layoutResId, data)

    /**
     * When dataBinding is null, the row is left unbound.
     */
    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // 3 is the BR id of the bound item variable
        holder.dataBinding?.setVariable(3, item)
    }
}

/*
 * Dispatches each LiveData value by type. Types 0 and 1 call target as a function with the value.
 * Any other type wraps the value in a SUCCESS Resource with code -1 and sets it on target as a
 * ResourceLiveData, so target must match the cast or onChanged throws.
 */
package app.category

import androidx.lifecycle.Observer
import app.data.resource.Resource
import typing.ResourceLiveData
import typing.ResourceStatus

class TaggedObserver(val target:Any, val type:Int):Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0->(target as (Any?)->Unit).invoke(value)
            1->(target as (Any?)->Unit).invoke(value)
            //其余类型：把数据包装为成功状态的Resource后提交
            else->(target as ResourceLiveData).setResource(Resource(ResourceStatus.SUCCESS, value, -1))
        }
    }
}

package androidx.camera.core.imagecapture

import androidx.camera.core.ImageCaptureException
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import app.vipprice.VipPrice
import com.applovin.exoplayer2.l.w_2
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import concurrent.PendingFuture
import events.CallbackRegistry
import events.RegistryHandler
import flow.TaskFlow
import pagination.ApiResponse
import app.data.resource.Resource
import resource.ResourceRequest
import app.charge.VipFragment

// Shared runnable taking two values; kind selects which wrapped action runs.
class ResultRunnable(
    val kind: Int,
    val target: Any,
    val arg: Any,
) : Runnable {

    override fun run() {
        val data = arg

        // Any kind above 7 expects a list of VipPrice as target and a VipFragment as arg.
        when (kind) {
            0 -> TakePictureRequest.a(target as TakePictureRequest, arg as ImageCaptureException)
            1 -> WorkerWrapper.a(target as WorkerWrapper, arg as PendingFuture<*>)
            2 -> WorkForegroundRunnable.a(target as WorkForegroundRunnable, arg as SettableFuture<*>)
            3 -> w_2.a(target as w_2, arg as w_2.b_2)
            4 -> {
                val module = target as BaseLoadMoreModule
                // The order is swapped from construction: the layout manager (arg) goes first and
                // the module second.
                BaseLoadMoreModule.c(arg as RecyclerView.LayoutManager, module)
            }
            5 -> {
                // The target must also be a CompletionCallback, or the second cast throws.
                val callback = target as TaskFlow.Callback
                (callback as TaskFlow.CompletionCallback).complete()
            }
            6 -> {
                // Only the entry's key is used, and it must be a RegistryHandler; the value is
                // ignored.
                val entry = target as Map.Entry<*, *>
                (entry.key as RegistryHandler).handle(data as CallbackRegistry)
            }
            7 -> {
                val store = (target as ResourceRequest).store
                val response = data as ApiResponse<*>
                // Each run posts a new Resource built from the response's data.
                store.liveData.postValue(Resource(1, response.data, -1))
            }
            else -> {
                // Ids follow price order, with each primary id followed by its secondary. Two
                // prices with one secondary give three ids. Duplicates are kept, and an empty list
                // queries no ids.
                val product = ArrayList<String>()
                val prices = target as List<VipPrice>
                val fragment = data as VipFragment

                prices.forEach {
                    product.add(it.productId())
                    // Secondary ids that are null or empty are left out.
                    if (!it.secondaryProductId().isNullOrEmpty()) product.add(it.secondaryProductId())
                }

                fragment.queryProductDetails(product)
            }
        }
    }
}

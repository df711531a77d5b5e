/*
 * Runs one deferred action, picked by kind, when the runnable is posted to a thread or executor.
 * Target and arg are cast to whatever that kind expects, so a mismatched pair fails with
 * ClassCastException only when run. Kinds 4 and 5 use target alone, kinds 0 to 2 always throw, and
 * the other kinds combine target with arg.
 */
package androidx.camera.core.imagecapture

import app.vipprice.VipPrice
import com.applovin.exoplayer2.l.w_2
import com.chad.library.adapter.base.module.BaseLoadMoreModule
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

        when (kind) {
            // Kinds 0 to 2 are lambdas internal to camera-core and work-runtime (not exposed by the
            // served libraries); the app never posts them.
            0 -> throw UnsupportedOperationException("TakePictureRequest lambda is library-internal")
            1 -> throw UnsupportedOperationException("WorkerWrapper lambda is library-internal")
            2 -> throw UnsupportedOperationException("WorkForegroundRunnable lambda is library-internal")
            // Both values are passed to w_2.a unchanged.
            3 -> w_2.a(target as w_2, arg as w_2.b_2)
            4 -> {
                val module = target as BaseLoadMoreModule
                // Re-enables load-more once the list fills the page.
                module.checkDisableLoadMoreIfNotFullPage()
            }
            5 -> {
                // Target must also implement TaskFlow.CompletionCallback, because the Callback
                // cast alone does not expose complete.
                val callback = target as TaskFlow.Callback
                (callback as TaskFlow.CompletionCallback).complete()
            }
            6 -> {
                // The entry's key is the handler and arg is the registry passed to it. The entry's
                // value is not used.
                val entry = target as Map.Entry<*, *>
                (entry.key as RegistryHandler).handle(data as CallbackRegistry)
            }
            7 -> {
                val store = (target as ResourceRequest).store
                val response = data as ApiResponse<*>
                // Wraps the response's data in a new Resource built with 1 and -1. postValue hands
                // it to observers on the main thread, so this may run on any thread.
                store.liveData.postValue(Resource(1, response.data, -1))
            }
            else -> {
                // For example, prices A (id "a", secondary "a2") and B (id "b", secondary empty)
                // yield [a, a2, b]. An empty price list queries an empty product list, and
                // duplicate ids are kept.
                val product = ArrayList<String>()
                val prices = target as List<VipPrice>
                val fragment = data as VipFragment

                prices.forEach {
                    product.add(it.productId())
                    if (!it.secondaryProductId().isNullOrEmpty()) product.add(it.secondaryProductId())
                }

                fragment.queryProductDetails(product)
            }
        }
    }
}

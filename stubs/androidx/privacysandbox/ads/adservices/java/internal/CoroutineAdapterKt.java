// Stand-in for ads-adservices-java's internal CoroutineAdapterKt (not served here): the
// completer-attaching lambda of asListenableFuture, which the library branch of the merged class
// androidx.privacysandbox.ads.adservices.java.internal.a_2 calls as a().
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    public static Object a(Deferred<?> deferred, Object tag, CallbackToFutureAdapter.Completer<Object> completer) {
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return tag;
    }
}

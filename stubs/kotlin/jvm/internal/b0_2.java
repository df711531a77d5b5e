// Stand-in for the obfuscated GMS Rpc SuccessContinuation (named b0_2.e) that the copied
// app.messaging.MessengerResultContinuation chains after a messenger request (it passes the
// bundle on), and for Glide's MediaStoreUtil.isMediaStoreUri (b0_2.h) that the copied
// media/thumbnail loaders call.
package kotlin.jvm.internal;

import android.os.Bundle;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class b0_2 {
    public static final SuccessContinuation<Bundle, Bundle> e = bundle -> Tasks.forResult(bundle);

    private b0_2() {
    }

    public static boolean h(android.net.Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}

// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook SDK configuration: the application context and the SDK's executor.
package sdk;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.Executor;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static Context getApplicationContext() {
        return Utils.getApp();
    }

    public static Executor getExecutor() {
        return ThreadUtils.getIoPool();
    }
}

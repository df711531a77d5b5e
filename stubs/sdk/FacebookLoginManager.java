// Stand-in for the Facebook SDK's FacebookSdk as the library branch (b) of the merged class
// androidx.work.impl.model.b_2 names it: a feature flag and the SDK executor.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookLoginManager {
    public static final FacebookLoginManager INSTANCE = new FacebookLoginManager();
    public static boolean featureEnabled = false;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private FacebookLoginManager() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}

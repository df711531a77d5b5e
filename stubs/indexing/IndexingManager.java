// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook codeless app indexing: its session state.
package indexing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexingManager {
    public static String deviceSessionId;
    public static final AtomicBoolean indexingEnabled = new AtomicBoolean(false);
    public static ScreenIndexer viewIndexer;
    public static boolean isCheckingSession;

    private IndexingManager() {
    }
}

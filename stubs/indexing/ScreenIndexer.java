// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook codeless app indexing: the view indexer.
package indexing;

public class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";
}

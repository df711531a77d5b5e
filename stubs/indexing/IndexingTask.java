// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook codeless app indexing: one indexing pass of a view indexer; indexes nothing.
package indexing;

public class IndexingTask implements Runnable {
    private final ScreenIndexer indexer;

    public IndexingTask(ScreenIndexer indexer) {
        this.indexer = indexer;
    }

    @Override
    public void run() {
    }
}

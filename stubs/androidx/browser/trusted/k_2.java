// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (a missing library lambda class); the app
// never runs that branch. Members as called there.
// A library lambda class (kind 6: schedule an indexing task on a view indexer): runs the task.
package androidx.browser.trusted;

public final class k_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public k_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (arg instanceof Runnable) {
            ((Runnable) arg).run();
        }
    }
}

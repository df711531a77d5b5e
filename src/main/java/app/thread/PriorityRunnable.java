package app.thread;

import android.os.Process;

/** Runs the wrapped task at background thread priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override public final void run() {
        // Lowers the calling thread's priority; it stays lowered after the task returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        delegate.run();
    }
}

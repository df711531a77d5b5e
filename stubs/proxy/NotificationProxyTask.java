// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Firebase Messaging internals under a renamed name); the app
// never runs that branch. Members as called there.
// Firebase Messaging: setting up notification delegation; only completes its task.
package proxy;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationProxyTask implements Runnable {
    private final TaskCompletionSource<Object> completion;

    public NotificationProxyTask(Context context, boolean enabled, TaskCompletionSource<Object> completion) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.trySetResult(null);
    }
}

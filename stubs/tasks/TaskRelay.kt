// Stand-in for the GMS tasks relay entry (a pending TaskCompletionSource) that the library branch
// (onComplete) of the merged class com.applovin.exoplayer2.e.b.c completes.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskRelay {
    class Entry(val source: TaskCompletionSource<Any?>)
}

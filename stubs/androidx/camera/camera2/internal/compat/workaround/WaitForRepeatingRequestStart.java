// Stand-in for camera-camera2's internal WaitForRepeatingRequestStart (not in the served
// camera2) that the library branch (attachCompleter) of the merged class CallbackHolder names:
// a() keeps the completer of the start-streaming future and returns its tag.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    private CallbackToFutureAdapter.Completer<Object> startStreamingCompleter;

    public static Object a(WaitForRepeatingRequestStart self, CallbackToFutureAdapter.Completer<Object> completer) {
        self.startStreamingCompleter = completer;
        return "WaitForRepeatingRequestStart[" + self + "]";
    }
}

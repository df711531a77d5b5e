// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 and i_2 name (camera-core's SettableSurface, which the served
// camera-core no longer has); the app never runs that branch. Members as called there.
package androidx.camera.core.processing;

public class SettableSurface {
    private int useCount;

    public void decrementUseCount() {
        if (useCount > 0) {
            useCount--;
        }
    }

    public static void c(SettableSurface surface) {
        surface.decrementUseCount();
    }
}

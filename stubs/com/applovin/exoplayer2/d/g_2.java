// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener, androidx.camera.core.processing.e_2 and
// androidx.work.impl.model.b_2 name (AppLovin's bundled ExoPlayer internals); the app
// only uses their app branches. Members as called there.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public void a() {
        }

        public void c() {
        }

        public static void a(a_2 listener, g_2 ad, Exception error) {
        }
    }
}

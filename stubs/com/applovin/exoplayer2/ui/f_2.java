// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 and i_2 name (AppLovin's bundled ExoPlayer internals); the app
// never runs that branch. Members as called there.
package com.applovin.exoplayer2.ui;

public class f_2 {
    public static void u(f_2 view) {
    }

    public void b() {
    }
}

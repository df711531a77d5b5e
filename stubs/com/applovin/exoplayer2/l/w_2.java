// Stand-in for a library-internal type that only a library branch (kind 3) of the merged class
// androidx.camera.core.imagecapture.ResultRunnable names (AppLovin's bundled ExoPlayer handler
// wrapper and its message); the app never runs that branch. Members as called there.
package com.applovin.exoplayer2.l;

public class w_2 {
    public static class b_2 {
    }

    public static void a(w_2 handler, b_2 message) {
    }
}

// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 names (AppLovin's bundled ExoPlayer internals); the app
// never runs that branch. Members as called there.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {
    }
}

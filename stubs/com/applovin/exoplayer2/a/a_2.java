// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 and com.applovin.exoplayer2.a.w_2 name (AppLovin's bundled ExoPlayer internals); the app
// never runs that branch. Members as called there.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void b0(a_2 collector) {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o size, b_2 listener) {
    }
}

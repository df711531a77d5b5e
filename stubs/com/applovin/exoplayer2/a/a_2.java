// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 and com.applovin.exoplayer2.a.w_2, g_2, b0_2 and
// androidx.privacysandbox.ads.adservices.java.internal.a_2 name (AppLovin's bundled ExoPlayer internals); the app
// never runs that branch. Members as called there.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void b0(a_2 collector) {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o size, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 state, b_2 listener) {
    }

    public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }
}

// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.b.c0_2 and androidx.camera.core.processing.p_2 name (AppLovin's bundled ExoPlayer audio renderer event
// dispatcher); the app never runs that branch. Members as called there.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }

        public static void d(a_2 dispatcher, Exception error) {
        }
    }
}

// Stand-in for a library-internal type that library branches of the merged classes
// com.applovin.exoplayer2.m.r_2 and t_2 name (AppLovin's bundled ExoPlayer video renderer event
// dispatcher); the app never runs those branches. Members as called there.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
        }

        public static void d(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }
    }
}

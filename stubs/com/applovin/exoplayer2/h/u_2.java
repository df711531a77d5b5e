// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.h.k0_2 names (AppLovin's bundled ExoPlayer ProgressiveMediaSource
// factory); b() builds an extractor for the given extractors factory.
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
            return new s_2();
        }
    }
}

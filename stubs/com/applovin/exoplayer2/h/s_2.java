// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.h.k0_2 names (AppLovin's bundled ExoPlayer ProgressiveMediaExtractor
// and its Factory a_2); the app never runs that branch.
package com.applovin.exoplayer2.h;

public class s_2 {
    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}

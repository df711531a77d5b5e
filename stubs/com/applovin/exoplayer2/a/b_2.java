// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.a.w_2 names (AppLovin's bundled ExoPlayer analytics listener and its
// event time); the app never runs that branch. Members as called there.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {
    }
}

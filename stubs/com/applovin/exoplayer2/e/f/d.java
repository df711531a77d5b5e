// Stand-in for a library-internal type that only a library branch of the merged class
// androidx.work.impl.model.b_2 names (AppLovin's bundled ExoPlayer ID3 frame predicate); the app
// never runs that branch.
package com.applovin.exoplayer2.e.f;

public class d {
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}

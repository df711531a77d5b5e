// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.h.k0_2 names (AppLovin's bundled ExoPlayer ExtractorsFactory); the app
// never runs that branch.
package com.applovin.exoplayer2.e;

public class l_2 {
}

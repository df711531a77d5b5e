// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.a.w_2 names (AppLovin's bundled ExoPlayer video size); the app never
// runs that branch.
package com.applovin.exoplayer2.m;

public class o {
}

// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.m.r_2 names (AppLovin's bundled ExoPlayer decoder reuse evaluation);
// the app never runs that branch.
package com.applovin.exoplayer2.c;

public class h_2 {
}

// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.m.r_2 names (AppLovin's bundled ExoPlayer format); the app never runs
// that branch.
package com.applovin.exoplayer2;

public class v_2 {
}

// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.a.g_2 names (AppLovin's bundled ExoPlayer metadata); the app never runs
// that branch.
package com.applovin.exoplayer2.g;

public class a_2 {
}

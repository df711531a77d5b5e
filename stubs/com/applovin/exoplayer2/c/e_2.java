// Stand-in for a library-internal type that only a library branch of the merged class
// androidx.privacysandbox.ads.adservices.java.internal.a_2 names (AppLovin's bundled ExoPlayer
// decoder counters); the app never runs that branch.
package com.applovin.exoplayer2.c;

public class e_2 {
}

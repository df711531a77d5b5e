// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.e.b.c names (AppLovin's bundled ExoPlayer binary-search seeker
// converter); the class implements it through timeUsToTargetTime, so it declares no members.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d {
    }
}

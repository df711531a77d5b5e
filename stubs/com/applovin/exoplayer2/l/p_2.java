// Stand-in for a library-internal type that only a library branch of the merged class
// com.applovin.exoplayer2.a.w_2 (and its siblings g_2, b0_2) names (AppLovin's bundled ExoPlayer
// ListenerSet.Event); the app never runs that branch. Members as called there.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object obj);
    }
}

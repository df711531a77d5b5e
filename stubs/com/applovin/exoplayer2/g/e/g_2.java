// Stand-in for a library-internal type that the merged class androidx.work.impl.model.b_2
// implements (AppLovin's bundled ExoPlayer Id3Decoder.FramePredicate).
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}

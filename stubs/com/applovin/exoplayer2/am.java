// Stand-in for a library-internal type that only a library branch of the merged class
// androidx.work.impl.model.b_2 names (AppLovin's bundled ExoPlayer playback parameters creator);
// the app never runs that branch.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class am {
    public static g_2 b(Bundle bundle) {
        return new g_2();
    }
}

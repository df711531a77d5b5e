// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (AppLovin's bundled ExoPlayer internals); the app
// only uses that class's Task listener. Members as called there.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class g_2 {
    public interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}

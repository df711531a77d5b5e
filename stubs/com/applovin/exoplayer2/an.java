// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (AppLovin's bundled ExoPlayer internals); the app
// only uses that class's Task listener. Members as called there.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {
    public static final class a_2 {
        private a_2() {
        }

        public static g_2 b(Bundle bundle) {
            return new g_2();
        }
    }
}

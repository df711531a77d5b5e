// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (AppLovin's bundled ExoPlayer internals); the app
// only uses that class's Task listener. Members as called there.
package com.applovin.exoplayer2.l;

public interface h_2<T> {
    void accept(T value);
}

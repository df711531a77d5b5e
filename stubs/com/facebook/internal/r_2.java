// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (Facebook SDK internals: a feature check callback); the
// app only uses that class's Task listener. Members as called there.
package com.facebook.internal;

public final class r_2 {
    private r_2() {
    }

    public interface a_2 {
        void b(boolean enabled);
    }
}

// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (Facebook SDK internals: fetched app settings, none
// here); the app only uses that class's Task listener. Members as called there.
package com.facebook.internal;

public class x_2 {
    /** The restrictive data filter parameters (JSON). */
    public String o;

    public static x_2 f(String applicationId, boolean forceRequery) {
        return null;
    }
}

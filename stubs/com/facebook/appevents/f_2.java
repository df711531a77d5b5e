// Stand-in for the Facebook SDK's obfuscated AppEventStore (com.facebook.appevents.f_2) that the
// library branch of the merged class androidx.camera.core.processing.p_2 reads (a) and writes back
// (b); the store is kept in memory here.
package com.facebook.appevents;

public final class f_2 {
    private static w_2 store = new w_2();

    private f_2() {
    }

    public static synchronized w_2 a() {
        return store;
    }

    public static synchronized void b(w_2 events) {
        store = events;
    }
}

// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook app events: the event queue's flush; nothing is sent.
package com.facebook.appevents;

public final class j_2 {
    private j_2() {
    }

    public static void a(s_2 reason) {
    }
}

// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.h_2 names (a Facebook SDK internal: a task run on the UI
// thread); the app never runs that branch. Members as called there.
package com.facebook.internal;

public final class u_2 {
    private u_2() {
    }

    public static class a_2 {
        public void a() {
        }
    }
}

// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook attribution identifiers: none are known here.
package com.facebook.internal;

import android.content.Context;

public class b_2 {
    /** The attribution id; none. */
    public String a() {
        return null;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static b_2 a(Context context) {
            return null;
        }
    }
}

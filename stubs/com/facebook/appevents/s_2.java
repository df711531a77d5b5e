// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook app events: the reason of a flush.
package com.facebook.appevents;

public final class s_2 {
}

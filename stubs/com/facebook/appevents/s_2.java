// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o and com.applovin.exoplayer2.b.c0_2 name (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook app events: the reason of a flush.
package com.facebook.appevents;

public enum s_2 {
    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT
}

// Stand-in for the Facebook SDK's obfuscated InternalAppEventsLogger (com.facebook.appevents.o)
// that library branches of the merged classes com.applovin.exoplayer2.m.t_2 and b.c0_2 call; no
// event is sent here.
package com.facebook.appevents;

import android.os.Bundle;

public class o {
    /** The logger's executor and its lock. */
    public static final java.util.concurrent.Executor c = Runnable::run;
    public static final Object d = new Object();

    public void c(String eventName, Bundle parameters) {
    }
}

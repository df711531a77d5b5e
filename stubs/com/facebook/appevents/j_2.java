// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o and com.applovin.exoplayer2.b.c0_2 name (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook app events: the event queue's flush; nothing is sent.
package com.facebook.appevents;

public final class j_2 {
    private j_2() {
    }

    public static void a(s_2 reason) {
    }

    /** The queue's tag, event collection, flush threshold, pending flush, scheduler and flush task. */
    public static final String a = "com.facebook.appevents.AppEventQueue";
    public static final Collection c_3 = new Collection();
    public static final int b = 100;
    public static java.util.concurrent.ScheduledFuture<?> e;
    public static final java.util.concurrent.ScheduledExecutorService d_3 =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    public static final Runnable f = () -> a(s_2.TIMER);

    /** The events per app id (AppEventCollection). */
    public static final class Collection {
        public final java.util.HashMap<a_2, State> a = new java.util.HashMap<>();

        public synchronized State a(a_2 appId) {
            State state = a.get(appId);
            if (state == null) {
                state = new State();
                a.put(appId, state);
            }
            return state;
        }
    }

    /** The events of one app id (SessionEventsState). */
    public static final class State {
        public final java.util.List<d> c = new java.util.ArrayList<>();

        public synchronized void a(d event) {
            c.add(event);
        }
    }
}

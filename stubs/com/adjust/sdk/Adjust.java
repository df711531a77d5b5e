// Stand-in for the Adjust SDK com.adjust.sdk.Adjust: what it is given is recorded (tracked) and
// logged, never sent.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    /** Stand-in record of the events, subscriptions and "resume"/"pause" calls, for tests to read. */
    public static final List<Object> tracked = new ArrayList<>();

    private Adjust() {
    }

    private static void record(Object o) {
        synchronized (tracked) {
            tracked.add(o);
        }
        Log.d("Adjust", String.valueOf(o));
    }

    public static void trackEvent(AdjustEvent event) {
        record(event);
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
        record(subscription);
    }

    public static void onResume() {
        record("resume");
    }

    public static void onPause() {
        record("pause");
    }
}

// Stand-in for Google Analytics for Firebase com.google.firebase.analytics.FirebaseAnalytics: events
// are recorded (loggedEvents) and logged, never sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Stand-in record of the events logged (name, parameters), for tests to read. */
    public static final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(new Pair<>(name, params));
        }
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}

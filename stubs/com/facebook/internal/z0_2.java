// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (Facebook SDK internals: a JSON object read as a
// string map); the app only uses that class's Task listener. Members as called there.
package com.facebook.internal;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class z0_2 {
    private z0_2() {
    }

    public static Map<String, String> i(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /** isDataProcessingRestricted, as the copied app.anr.AnrReportSender calls it: not restricted here. */
    public static boolean w() {
        return false;
    }
}

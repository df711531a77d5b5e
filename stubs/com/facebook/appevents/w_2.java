// Stand-in for the Facebook SDK's obfuscated PersistedEvents (com.facebook.appevents.w_2) that the
// library branch of the merged class androidx.camera.core.processing.p_2 adds events to.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class w_2 {
    private final HashMap<a_2, List<d>> events = new HashMap<>();

    public void a(a_2 appId, List<d> appEvents) {
        List<d> list = events.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            events.put(appId, list);
        }
        list.addAll(appEvents);
    }
}

// Stand-in for the Facebook SDK's obfuscated SessionEventsState (com.facebook.appevents.x_2) whose
// pending events (c) the library branch of the merged class androidx.camera.core.processing.p_2
// takes.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public List<d> c = new ArrayList<>();
}

// Stand-in for the Facebook SDK's obfuscated AppEvent (com.facebook.appevents.d) that the copied
// app.analytics.EventFilter reads: only the event name field f.
package com.facebook.appevents;

public class d {
    public String f;
}

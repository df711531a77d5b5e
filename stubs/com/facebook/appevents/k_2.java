// Stand-in for the Facebook SDK's obfuscated AppEventStore lock holder (com.facebook.appevents.k_2)
// that the library branch of the merged class androidx.camera.core.processing.p_2 reads (a: its
// tag).
package com.facebook.appevents;

public class k_2 {
    public static final String a = "com.facebook.appevents.AppEventStore";
}

// Stand-in for the Facebook SDK's obfuscated LoginClient (com.facebook.login.s_2) whose Request d
// library branches of the merged classes androidx.camera.core.processing.e_2 and
// com.applovin.exoplayer2.e.b.c name; the app never runs those branches.
package com.facebook.login;

public class s_2 {
    public static class d {
    }

    /** A listener type the merged class com.applovin.exoplayer2.e.b.c implements; no members called. */
    public interface c {
    }
}

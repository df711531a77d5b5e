// Stand-in for the Facebook SDK's obfuscated merged runnable (com.facebook.appevents.m_2) that the
// copied app.anr.AnrDetector builds; the detector never schedules it here, so it does nothing.
package com.facebook.appevents;

public class m_2 implements Runnable {
    private final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

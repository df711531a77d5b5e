// Stand-in for the Play Install Referrer library com.android.installreferrer.api.ReferrerDetails:
// the details Play gives for an organic install (no Play service here).
package com.android.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return "utm_source=google-play&utm_medium=organic";
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }

    public boolean getGooglePlayInstantParam() {
        return false;
    }
}

// Stand-in for the GMS measurement flag holder (obfuscated za_2) that the copied
// analytics.AnalyticsReservedNames reads: d_3.zza().zzk() answers the flag value, here 0.
package com.google.android.gms.internal.measurement;

public final class za_2 {
    public static final za_2 d_3 = new za_2();

    public za_2 zza() {
        return this;
    }

    public Object zzk() {
        return 0L;
    }
}

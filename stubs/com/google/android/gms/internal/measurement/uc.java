// Stand-in for the GMS measurement flag holder (obfuscated uc) that the copied
// app.util.CommonUtils reads: d_3.zza().zze() answers the flag value, here false.
package com.google.android.gms.internal.measurement;

public final class uc {
    public static final uc d_3 = new uc();

    public uc zza() {
        return this;
    }

    public Object zze() {
        return Boolean.FALSE;
    }
}

// Stand-in for Tencent Bugly com.tencent.bugly.crashreport.CrashReport: reported exceptions and the
// user/device details are recorded and logged, never uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashReport {
    /** Stand-in record of the caught exceptions posted, for tests to read. */
    public static final List<Throwable> postedExceptions = new ArrayList<>();
    public static String userId;
    public static String deviceId;
    public static String deviceModel;

    /** Stand-in record that the crash reporter was set up. */
    public static boolean initialized;

    private CrashReport() {
    }

    public static void initCrashReport(Context context) {
        initialized = true;
    }

    public static void postCatchedException(Throwable throwable) {
        synchronized (postedExceptions) {
            postedExceptions.add(throwable);
        }
        Log.w("CrashReport", "postCatchedException", throwable);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }
}

// Stand-in for Google Analytics v4 com.google.android.gms.analytics.CampaignTrackingReceiver: the
// install-referrer broadcasts it is handed are recorded (received) and logged, never sent.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    /** Stand-in record of the broadcasts handed on, for tests to read. */
    public static final List<Intent> received = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (received) {
            received.add(intent);
        }
        Log.d("CampaignTrackingReceiver", String.valueOf(intent));
    }
}

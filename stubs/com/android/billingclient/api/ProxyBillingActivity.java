// Stand-in for Google Play Billing com.android.billingclient.api.ProxyBillingActivity. The app only
// reads RESULT_OK (inherited from Activity); the billing stand-in never starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}

// Stand-in for SafeDK's com.safedk.android.internal.partials.AppLovinNetworkBridge (injected into
// builds by AppLovin's build plugin): hands the OkHttp response body on unchanged.
package com.safedk.android.internal.partials;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AppLovinNetworkBridge {
    private AppLovinNetworkBridge() {
    }

    public static ResponseBody okhttp3Response_body(Response response) {
        return response.body();
    }
}

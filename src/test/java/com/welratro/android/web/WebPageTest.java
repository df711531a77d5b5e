/*
 * Launches the app and reads the contact_us link straight from the local backend's system-setting
 * endpoint. It taps the service icon and checks that the activity then on top is AppWebActivity.
 * Both that activity's url extra and its WebView's last loaded URL must equal the link.
 */
package com.welratro.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.common.AppWebActivity;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the service link on the Swap tab opens the in-app web page on the link the backend gives. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void serviceLinkOpensInAppWebPageWithItsUrl() throws Exception {
        Activity top = AppDriver.launchApp();
        String link;
        // Reading the backend over loopback on AppDriver's port makes the expected link whatever
        // the backend returns, not a fixed string.
        try (InputStreamReader in = new InputStreamReader(new URL("http://127.0.0.1:"
                + AppDriver.backend().port() + "/api/user/system-setting").openStream(), StandardCharsets.UTF_8)) {
            JsonObject body = JsonParser.parseReader(in).getAsJsonObject();
            link = body.getAsJsonObject("data").get("contact_us").getAsString();
        }

        // iv_service is found by resource name in the launched activity's view tree, and run then
        // gives the app 1000 ms and returns the activity on top.
        AppDriver.findByIdName(top.getWindow().getDecorView(), "iv_service").performClick();
        top = AppDriver.run(top, 1000);

        // The activity's toString is the failure message, so a failing run shows what opened
        // instead.
        assertTrue(String.valueOf(top), top instanceof AppWebActivity);
        assertEquals(link, top.getIntent().getStringExtra("url"));
        WebView web = ((AppWebActivity) top).binding.webView;
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}

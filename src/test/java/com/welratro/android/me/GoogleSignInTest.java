package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.MainActivity;

import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    @Test
    public void googleSignInEndsInLoginAndMainActivity() throws Exception {
        MeFlow.start();
        MainActivity first = MeFlow.openMe();
        MeFlow.tap(first, "tv_login");
        Activity login = AppDriver.run(first, 1000);
        MeFlow.tap(login, "iv_google");
        AppDriver.settle(200);

        // The sign-in screen runs as the system would run it, and its result goes back to the app.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup().get();
        Intent result = shadowOf(hub).getResultIntent();
        shadowOf(login).receiveResult(started.intent, shadowOf(hub).getResultCode(), result);
        AppDriver.run(login, 4000);

        String token = AppSettings.getInstance().getString("token");
        assertTrue(token != null && !token.isEmpty());
        assertEquals(1, MeFlow.loginRows());
        assertTrue(MeFlow.main != first);
    }
}

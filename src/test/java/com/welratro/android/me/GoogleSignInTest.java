/*
 * Checks that Google sign-in from the Me tab stores a token, writes one t_login row and reopens
 * MainActivity.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.MainActivity;

import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    @Test
    public void googleSignInEndsInLoginAndMainActivity() throws Exception {
        MeFlow.start();
        // There is no device-id sign-in first, so the Me tab still shows the login entry.
        MainActivity first = MeFlow.openMe();
        MeFlow.tap(first, "tv_login");
        Activity login = AppDriver.run(first, 1000);
        // The sign-in screen runs as the system runs it, and its result (request 101) goes back to the login page.
        MeFlow.tap(login, "iv_google");
        AppDriver.run(login, 4000);

        String token = AppSettings.getInstance().getString("token");
        assertTrue(token != null && !token.isEmpty());
        assertEquals(1, MeFlow.loginRows());
        // MeFlow.main follows each MainActivity created, so a different instance shows that login
        // opened a new one.
        assertTrue(MeFlow.main != first);
    }
}

/*
 * Drives one device-id sign-in session end to end through MeFlow and checks where the signed-in
 * user shows up: the token in AppSettings, the count from MeFlow.loginRows, and the Me tab labels,
 * which are compared with the user-info answer fetched with that same token. It then signs out,
 * signs in again in the same process, and deletes the account. The steps share app state, so they
 * must run in this order.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void deviceIdSignInStoresUserAndShowsItInMeTabSignOutClearsIt() throws Exception {
        // a VIP user, whom no VIP page is opened for after sign-in
        AppDriver.buyVip(AppDriver.deviceToken());
        MeFlow.start();
        MainActivity main = MeFlow.signInByDeviceId();

        String token = AppSettings.getInstance().getString("token");
        assertTrue("token kept in prefs", token != null && !token.isEmpty());
        assertEquals(1, MeFlow.loginRows());
        // The user-info request uses the stored token. The invite_code and nickname in its data
        // object are what the Me tab is expected to show.
        JsonObject user = JsonParser.parseString(MeFlow.http("GET", "api/user/user-info", token, null, false))
                .getAsJsonObject().getAsJsonObject("data");
        String invite = user.get("invite_code").getAsString();

        MeFlow.openMe();
        // The top account label puts "ID:" before the invite code, so an invite code ABC shows as
        // "ID:ABC".
        assertEquals("ID:" + invite, MeFlow.text(main, "layout_account_top_v3"));
        assertEquals(user.get("nickname").getAsString(), MeFlow.text(main, "tv_login"));

        MeFlow.tap(main, "btn_logout");
        // The 2000 ms lets sign-out finish before the prefs and row count are read.
        AppDriver.settle(2000);
        assertEquals(null, AppSettings.getInstance().getString("token"));
        assertEquals(0, MeFlow.loginRows());
        // Sign-out ends the main activity, which is why MeFlow.start runs again before the second
        // sign-in.
        assertTrue(main.isFinishing());

        // Reopened in the same process, the app signs in again and keeps the user in Room.
        MeFlow.start();
        main = MeFlow.signInByDeviceId();
        assertEquals(1, MeFlow.loginRows());

        // "Delete my data", confirmed: the backend deletes the user and the app signs out.
        token = AppSettings.getInstance().getString("token");
        MeFlow.openMe();
        MeFlow.tapText(main, "Delete my data");
        AppDriver.settle(500);
        // Tapping the newest dialog's positive button is the confirmation that sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        AppDriver.settle(2000);
        // The token read before deletion is reused here. A 401 for it shows the backend dropped
        // the user, not just that the app cleared its copy.
        assertEquals(401, JsonParser.parseString(MeFlow.http("GET", "api/user/user-info", token, null, false))
                .getAsJsonObject().get("code").getAsInt());
        assertEquals(0, MeFlow.loginRows());
    }
}

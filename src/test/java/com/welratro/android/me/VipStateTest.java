/*
 * Checks that a user made VIP on the server shows as VIP on the Me tab once the tab's refresh
 * reloads user info. It first expects the gray icon and a visible fm_me_v2 view. It then posts a
 * completed purchase to the wallet endpoint with the session token, calls MeFragment.onRefresh and
 * runs the app. Finally it expects the colored icon and fm_me_v2 gone.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import app.avatar.me.MeFragment;
import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipStateTest {
    @Test
    public void vipUserFromBackendShowsAsVipAfterUserInfoRefresh() throws Exception {
        MeFlow.start();
        MainActivity main = MeFlow.signInByDeviceId();
        MeFlow.openMe();
        assertEquals(R.drawable.ic_me_vip_gray, vipIcon(main));
        assertEquals(View.VISIBLE, MeFlow.view(main, "fm_me_v2").getVisibility());

        // The backend's own state: a completed Play purchase makes this user VIP for 30 days.
        String token = AppSettings.getInstance().getString("token");
        String answer = MeFlow.http("POST", "api/wallet/google-recharge", token,
                "{\"purchaseToken\":\"t-vip-1\",\"productId\":\"vip_month\",\"purchaseState\":1}", true);
        // The answer is the assertion message, so a failure prints the server's reply.
        assertTrue(answer, answer.contains("\"is_vip\":true"));

        // Pull to refresh on the Me tab runs the user-info refresh.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Calling onRefresh directly skips the swipe gesture and tests only the refresh path.
        me.onRefresh();
        AppDriver.run(main, 3000);

        assertEquals(R.drawable.ic_me_vip, vipIcon(main));
        assertEquals(View.GONE, MeFlow.view(main, "fm_me_v2").getVisibility());
    }

    private static int vipIcon(MainActivity main) {
        // The icon is identified by the resource id its drawable was created from, read through
        // Robolectric's shadow, not by pixels.
        return shadowOf(((ImageView) MeFlow.view(main, "layout_account_top_v2")).getDrawable()).getCreatedFromResId();
    }
}

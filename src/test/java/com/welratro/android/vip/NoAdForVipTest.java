/*
 * Checks that the main screen's banner ad is removed once the user becomes VIP. The banner
 * container first holds a MaxAdView. After VIP is bought on the backend and user info is
 * refreshed, the container must be empty.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.category.SwapFragment;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoAdForVipTest {
    @Test
    public void bannerGoesAwayOnceTheUserIsVip() throws Exception {
        Activity main = VipSteps.signInToMain(VipSteps.launch());
        ViewGroup banner = (ViewGroup) VipSteps.view(main, "container_banner_ad");
        assertEquals("MaxAdView", banner.getChildAt(0).getClass().getSimpleName());

        AppDriver.buyVip(AppDriver.deviceToken());
        // Buying changes only the backend; refreshUserInfo has the Swap tab fetch user info so the
        // banner can react to the new state.
        AppDriver.fragment(main, SwapFragment.class).refreshUserInfo();
        AppDriver.run(main, 3000);
        assertTrue(VipSteps.userInfo(AppDriver.deviceToken()).get("is_vip").getAsBoolean());
        assertEquals(0, banner.getChildCount());
    }
}

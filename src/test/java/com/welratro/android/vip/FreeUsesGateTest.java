/*
 * Checks both sides of the free-uses gate on a material page for a non-VIP user. One use below the
 * backend's limit, Swap shows the VIP-or-ad offer and not the times-up dialog. At the limit, it
 * shows only the times-up dialog, whose positive button opens the VIP page. The used count is
 * written straight into the app's stored settings before each tap.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.charge.VipFragment;

import com.welratro.android.AppDriver;

import dialog.SwapVipDialog;
import dialog.TimesUpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeUsesGateTest {
    @Test
    public void swapStopsAtTheFreeUsesLimit() throws Exception {
        Activity main = VipSteps.signInToMain(VipSteps.launch());
        Activity page = VipSteps.openMaterialWithAvatar(main, AppDriver.deviceToken());
        int limit = VipSteps.freeTimesLimit();
        assertTrue(limit > 0);

        // limit - 1 is the last count that still allows a swap; with a limit of 3, a count of 2
        // gets the offer and 3 gets times-up.
        VipSteps.setUsedFreeTimes(limit - 1);
        VipSteps.tap(page, "btn_swap");
        SwapVipDialog offer = AppDriver.fragment(page, SwapVipDialog.class);
        assertNotNull(offer);
        assertNull(AppDriver.fragment(page, TimesUpDialog.class));
        // The offer is closed first so the second tap starts from the bare page with no dialog on
        // top.
        offer.requireView().findViewById(com.welratro.android.R.id.iv_close).performClick();
        AppDriver.run(page, 1000);

        VipSteps.setUsedFreeTimes(limit);
        VipSteps.tap(page, "btn_swap");
        TimesUpDialog timesUp = AppDriver.fragment(page, TimesUpDialog.class);
        assertNotNull(timesUp);
        assertNull(AppDriver.fragment(page, SwapVipDialog.class));

        // Its positive button opens the VIP page.
        timesUp.requireView().findViewById(com.welratro.android.R.id.dialog_btn_positive).performClick();
        assertNotNull(AppDriver.fragment(AppDriver.run(page, 3000), VipFragment.class));
    }
}

/*
 * Checks that a VIP user is not held back by the free-uses limit. VIP is bought on the backend and
 * the Swap tab refreshed before the material page opens. With the used count already at the limit,
 * Swap must open the progress page. Neither the times-up dialog nor the VIP-or-ad offer may
 * appear.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.avatar.work.WorkProgressFragment;
import app.category.SwapFragment;

import com.welratro.android.AppDriver;

import dialog.SwapVipDialog;
import dialog.TimesUpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipPassesFreeUsesGateTest {
    @Test
    public void vipUserSwapsPastTheLimit() throws Exception {
        Activity main = VipSteps.signInToMain(VipSteps.launch());
        String token = AppDriver.deviceToken();
        AppDriver.buyVip(token);
        AppDriver.fragment(main, SwapFragment.class).refreshUserInfo();
        AppDriver.run(main, 3000);
        Activity page = VipSteps.openMaterialWithAvatar(main, token);

        int limit = VipSteps.freeTimesLimit();
        VipSteps.setUsedFreeTimes(limit);
        VipSteps.tap(page, "btn_swap");
        assertNull(AppDriver.fragment(page, TimesUpDialog.class));
        assertNull(AppDriver.fragment(page, SwapVipDialog.class));
        assertNotNull(AppDriver.fragment(page, WorkProgressFragment.class));
        // The count stays at the limit, so a VIP swap does not add to the used free times.
        assertEquals(limit, VipSteps.usedFreeTimes());
    }
}

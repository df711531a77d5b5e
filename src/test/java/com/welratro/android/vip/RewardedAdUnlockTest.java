/*
 * Checks that a non-VIP user can unlock a swap by watching the rewarded ad. Swap first shows the
 * VIP-or-ad offer with no progress page. Tapping the offer's ad button must then open the progress
 * page and count one used free time in the stored settings.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.avatar.work.WorkProgressFragment;

import com.welratro.android.AppDriver;

import dialog.SwapVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdUnlockTest {
    @Test
    public void watchingTheRewardedAdRunsTheSwap() throws Exception {
        Activity main = VipSteps.signInToMain(VipSteps.launch());
        Activity page = VipSteps.openMaterialWithAvatar(main, AppDriver.deviceToken());
        VipSteps.tap(page, "btn_swap");
        SwapVipDialog dialog = AppDriver.fragment(page, SwapVipDialog.class);
        assertNotNull(dialog);
        assertNull(AppDriver.fragment(page, WorkProgressFragment.class));

        dialog.requireView().findViewById(com.welratro.android.R.id.btn_ad).performClick();
        AppDriver.run(page, 4000);
        assertNotNull(AppDriver.fragment(page, WorkProgressFragment.class));
        // A count of 1, up from the stored default of 0, shows that a swap unlocked by the ad
        // still uses up a free time.
        assertEquals(1, VipSteps.usedFreeTimes());
    }
}

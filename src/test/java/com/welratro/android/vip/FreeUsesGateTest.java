package com.welratro.android.vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        Activity page = VipSteps.openMaterialWithAvatar(main, VipSteps.token());
        int limit = VipSteps.freeTimesLimit();
        assertTrue(limit > 0);

        VipSteps.setUsedFreeTimes(limit - 1);
        VipSteps.tap(page, "btn_swap");
        SwapVipDialog offer = VipSteps.fragment(page, SwapVipDialog.class);
        assertNotNull(offer);
        assertNull(VipSteps.fragment(page, TimesUpDialog.class));
        offer.requireView().findViewById(com.welratro.android.R.id.iv_close).performClick();
        AppDriver.run(page, 1000);

        VipSteps.setUsedFreeTimes(limit);
        VipSteps.tap(page, "btn_swap");
        assertNotNull(VipSteps.fragment(page, TimesUpDialog.class));
        assertNull(VipSteps.fragment(page, SwapVipDialog.class));
    }
}

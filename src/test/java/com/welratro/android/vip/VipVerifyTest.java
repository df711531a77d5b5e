/*
 * Drives the app from sign-in to the VIP screen, gives the billing flow a prepared purchase, taps
 * purchase, and checks that the backend then reports this device's user as VIP. VipSteps and
 * AppDriver carry each step, and every AppDriver.run lets the app advance for the given
 * milliseconds and returns the activity the next step acts on.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.category.SwapFragment;
import app.databinding.HomeScreenBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A purchase the billing flow reports (set by this test only) is verified once with the backend. */
@RunWith(RobolectricTestRunner.class)
public class VipVerifyTest {
    @Test
    public void reportedPurchaseIsVerifiedAndMakesTheUserVip() throws Exception {
        Activity main = VipSteps.signInToMain(VipSteps.launch());
        ((HomeScreenBinding) AppDriver.fragment(main, SwapFragment.class).getBinding()).floatInclude.imageView.performClick();
        Activity vip = AppDriver.run(main, 3000);
        // The purchase is set before the tap so that the billing flow the tap starts can report
        // it; setting it afterwards would leave that flow without it.
        BillingClient.setPurchaseForNextFlowForTests(new Purchase("{\"orderId\":\"GPA.test-1\","
                + "\"packageName\":\"com.welratro.android\",\"productId\":\"vip_month\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"quantity\":1,\"acknowledged\":false}", "sig"));
        VipSteps.tap(vip, "btn_Purchase");
        AppDriver.run(vip, 3000);
        // Asks the backend for the user bound to this device's token, and is_vip is true only once
        // the reported purchase has been verified there.
        assertTrue(VipSteps.userInfo(AppDriver.deviceToken()).get("is_vip").getAsBoolean());
    }
}

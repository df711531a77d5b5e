/*
 * Walks the VIP page from a signed-out start. Its price rows must match the backend's recharge
 * quota. Purchase must first require sign-in and then end unpaid, and closing the unpaid page must
 * show the retain dialog. The expected "$amount" strings are built in the backend's order and
 * compared with the price text of each laid-out row.
 */
package com.welratro.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.SwapFragment;
import app.charge.VipFragment;
import app.databinding.HomeScreenBinding;
import app.databinding.PlayerBinding;
import dialog.VipCloseDialog;

import com.google.gson.JsonArray;
import com.welratro.android.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Test
    public void vipPageListsBackendPricesAndPurchaseEndsUnpaid() throws Exception {
        Activity main = VipSteps.launch();
        // The Swap tab's charge icon opens the VIP page.
        ((HomeScreenBinding) AppDriver.fragment(main, SwapFragment.class).getBinding()).floatInclude.imageView.performClick();
        Activity vip = AppDriver.run(main, 3000);

        JsonArray quota = AppDriver.call("GET", "api/wallet/recharge-quota", null, null, false)
                .getAsJsonObject("data").getAsJsonArray("list");
        RecyclerView rv = (RecyclerView) VipSteps.view(vip, "rv");
        List<String> shown = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, so the comparison holds only while
        // every price row fits on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            shown.add(((TextView) AppDriver.findByIdName(rv.getChildAt(i), "item_charge_price_v2")).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        // Each amount is used as the backend's string, so an amount of 9.99 is expected as "$9.99"
        // with no currency formatting.
        quota.forEach(p -> expected.add("$" + p.getAsJsonObject().get("amount").getAsString()));
        assertEquals(expected, shown);

        // Signed out, the purchase button asks for a sign-in; after it the billing flow answers unpaid.
        VipSteps.tap(vip, "btn_Purchase");
        vip = VipSteps.signIn(vip);
        VipSteps.tap(vip, "btn_Purchase");
        // The billing flow answers USER_CANCELED; the page must then stay open and the backend
        // must still report is_vip as false.
        assertEquals("USER_CANCELED", AppDriver.lastToast());
        assertFalse(vip.isFinishing());
        assertFalse(VipSteps.userInfo(AppDriver.deviceToken()).get("is_vip").getAsBoolean());

        // Closing the unpaid page first offers the retain dialog.
        ((PlayerBinding) AppDriver.fragment(vip, VipFragment.class).getBinding()).ivTop.performClick();
        AppDriver.run(vip, 1000);
        assertTrue(AppDriver.fragment(vip, VipCloseDialog.class).getDialog().isShowing());
    }
}

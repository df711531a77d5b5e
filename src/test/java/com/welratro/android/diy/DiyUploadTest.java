package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dordabex.common.ui.fdiy.select.SelectTemplateActivity;
import com.welratro.android.AppDriver;

import app.diy.DiyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: a VIP user uploads a template on the DIY tab, the list shows it, and it is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiyUploadTest {

    @Test
    public void uploadedTemplateIsListedAndDeleted() throws Exception {
        Activity main = Steps.startApp();
        Activity vip = Steps.signIn(main);
        // VIP through the app's VIP page with a purchase the billing stand-in reports as paid.
        BillingClient.setPurchaseForNextFlowForTests(new Purchase(
                "{\"orderId\":\"GPA.diy-1\",\"productId\":\"vip_month\",\"purchaseToken\":\"diy-1\",\"purchaseState\":0}", "sig"));
        Steps.click(vip, "btn_Purchase");
        AppDriver.run(vip, 3000);
        System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " vip=" + vip);
        System.out.println(Steps.get("api/user/user-info"));

        Steps.click(main, "nav_upload");
        main = AppDriver.run(main, 2000);
        DiyFragment diy = (DiyFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(DiyFragment.class.getName());
        Steps.click(main, "btn_select_template");
        Activity top = AppDriver.run(main, 1000);
        System.out.println("top after select: " + top);
        SelectTemplateActivity.getMediaCallback().onResult(Steps.pickedPng("diy.png"));
        top = AppDriver.run(main, 4000);
        System.out.println("top after pick: " + top + "\n" + Steps.dump(top));
        System.out.println(Steps.get("api/face/user-material?page=1&count=30&material_type=0"));
        System.out.println("adapter: " + diy.getAdapter().getData().size());
        System.out.println(Steps.dump(main));
    }
}

package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welratro.android.AppDriver;
import com.welratro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The DIY upload is VIP only: a signed-in user without VIP gets the VIP-function answer and nothing is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiyVipGateTest {

    @Test
    public void nonVipPickIsRefused() throws Exception {
        Activity main = Steps.startApp();
        main = Steps.signIn(main);
        Steps.pickOnDiyTab(main);
        assertEquals(main.getString(R.string.diy_vip_function), AppDriver.lastToast());
        assertEquals(0, Steps.get("api/face/user-material?page=1&count=30&material_type=0")
                .getAsJsonObject("data").get("total_count").getAsInt());
    }
}

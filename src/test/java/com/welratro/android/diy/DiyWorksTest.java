/*
 * Checks that a face swap made with the user's own uploaded template shows up on the DIY works
 * page and can be deleted from there. Before sign-in, the device token gets VIP and a saved
 * avatar, and the swap page's button then runs the swap. The backend's newest make-record entry of
 * make_type 2 supplies the id, and the works list must show that entry alone. Edit mode, row 0,
 * delete and the dialog's confirm button must leave that record list empty.
 */
package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;


import app.databinding.DiyLayoutBinding;
import app.diy.DiyFragment;
import app.diy.DiyWorksFragment;

import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;
import com.welratro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: a swap made with the user's own template is listed under DIY works. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiyWorksTest {

    @Test
    public void swapWithOwnTemplateIsListedInDiyWorks() throws Exception {
        Activity main = Steps.startApp();
        AppDriver.buyVip(AppDriver.deviceToken());
        AppDriver.saveAvatar(AppDriver.deviceToken());
        main = Steps.signIn(main);
        Activity work = Steps.pickOnDiyTab(main);
        Steps.click(work, "btn_swap");
        // Up to a minute of looper time for the swap to finish; the page on top afterwards is its
        // result.
        Activity result = AppDriver.run(work, 60000);

        JsonObject record = Steps.get("api/face/make-record?page=1&count=30&material_type=0&make_type=2")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        result.finish();
        // Both pages are finished so the main screen's DIY fragment can be read and tapped again.
        work.finish();
        AppDriver.run(main, 1000);
        DiyFragment diy = AppDriver.fragment(main, DiyFragment.class);
        ((DiyLayoutBinding) diy.getBinding()).diyContainer.titleView.performClick();
        Activity works = AppDriver.run(main, 3000);
        DiyWorksFragment page = AppDriver.fragment(works, DiyWorksFragment.class);
        assertEquals(1, page.getAdapter().getData().size());
        assertEquals(record.get("id").getAsInt(), page.getAdapter().getData().get(0).getId());

        // Edit, the work picked, delete confirmed: the backend deletes it.
        Steps.click(works, "iv_edit");
        page.getAdapter().getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Steps.click(works, "btn_positive");
        AppDriver.run(works, 500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        AppDriver.run(works, 2000);
        assertEquals(0, Steps.get("api/face/make-record?page=1&count=30&material_type=0&make_type=2")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }
}

/*
 * Drives one VIP user from picking a template to deleting it, and checks the app's list against
 * the backend's user-material page after each change. The DIY tab uploads a picked PNG. The
 * backend must then hold exactly one material, and the DIY list must show its id first. Switching
 * the list's video and photo filters, then selecting that row and confirming the delete dialog,
 * must empty both the backend page and the adapter.
 */
package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;


import app.avatar.work.VideoWorkFragment;
import app.databinding.DiyLayoutBinding;
import app.diy.DiyFragment;

import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;
import com.welratro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: a VIP user's picked template is uploaded, opens the swap page, is listed and is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiyUploadTest {

    @Test
    public void uploadedTemplateIsListedAndDeleted() throws Exception {
        Activity main = Steps.startApp();
        // VIP is bought for the device token before sign-in, so the user is already VIP when the
        // DIY upload checks it.
        AppDriver.buyVip(AppDriver.deviceToken());
        main = Steps.signIn(main);
        Activity swap = Steps.pickOnDiyTab(main);

        JsonObject page = Steps.get("api/face/user-material?page=1&count=30&material_type=0").getAsJsonObject("data");
        assertEquals(1, page.get("total_count").getAsInt());
        int id = page.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        // The new template opens the face-swap page.
        assertNotNull(AppDriver.fragment(swap, VideoWorkFragment.class));
        swap.finish();
        // Gives the main screen a second of looper time after the swap page closes, before its DIY
        // fragment is read.
        AppDriver.run(main, 1000);

        DiyFragment diy = AppDriver.fragment(main, DiyFragment.class);
        assertEquals(id, diy.getAdapter().getData().get(0).getId());
        DiyLayoutBinding binding = (DiyLayoutBinding) diy.getBinding();
        Steps.click(main, "tv_video");
        AppDriver.run(main, 1000);
        // The video filter hides the picture upload, so the list is empty; the photo filter below
        // brings it back.
        assertEquals(0, diy.getAdapter().getData().size());
        Steps.click(main, "tv_photo");
        AppDriver.run(main, 1000);
        assertEquals(id, diy.getAdapter().getData().get(0).getId());
        binding.diyContainer.iconView.performClick();
        AppDriver.run(main, 500);
        binding.diyContainer.recyclerView.getChildAt(0).performClick();
        binding.diyContainer.cancelButton.performClick();
        AppDriver.run(main, 500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        AppDriver.run(main, 2000);

        assertEquals(0, Steps.get("api/face/user-material?page=1&count=30&material_type=0")
                .getAsJsonObject("data").get("total_count").getAsInt());
        assertEquals(0, diy.getAdapter().getData().size());
    }
}

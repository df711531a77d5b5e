/*
 * Takes a contribution from pick to review. It signs in, opens ContributeActivity, picks a PNG
 * through AppDriver.pick, chooses a chip, fills the form and submits. It then checks the dialog,
 * the backend record and the Me tab's list row. Steps.reject then changes that record, and
 * reopening the list shows the reason in ContributeFailedDialog. Each step builds on the one
 * before, so the order matters.
 */
package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordabex.common.ui.contribute.ContributeActivity;
import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;
import com.welratro.android.R;

import app.avatar.me.ContributeFragment;
import dialog.ContributeFailedDialog;
import dialog.ContributeUnderReviewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 14: a picked image with a category, name and tag is contributed and comes back under review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContributeTest {

    @Test
    public void contributionIsSubmittedAndListedUnderReview() throws Exception {
        Activity main = Steps.startApp();
        // main is reassigned to what signIn returns, so later nav taps go to the screen that is on
        // top after sign-in.
        main = Steps.signIn(main);
        // The Me tab's entry starts the page with from=0.
        main.startActivity(new Intent(main, ContributeActivity.class).putExtra("from", 0));
        ContributeActivity page = (ContributeActivity) AppDriver.run(main, 2000);
        // The avatar tap comes before the pick, and the preview shows only once a file has been
        // picked.
        page.mBinding.avatarImage.performClick();
        AppDriver.run(page, 1000);
        AppDriver.pick(Steps.pickedPng("contribute.png").get(0).getRealPath(), "image/png");
        AppDriver.run(page, 1000);
        assertEquals(View.VISIBLE, page.mBinding.previewImage.getVisibility());
        // The picked image offers the full category list as chips; the first is chosen.
        page.findViewById(4384).performClick();
        AppDriver.run(page, 500);
        // A height above zero shows that the submit button has been laid out before it is clicked
        // below.
        assertTrue(page.mBinding.cancelButton.getHeight() > 0);
        page.mBinding.agreeCheck.setChecked(true);
        page.mBinding.descInput.setText("Beach sunset");
        page.mBinding.nameInput.setText("summer");
        page.mBinding.cancelButton.performClick();
        // 4000 ms gives the submit and its reply time before the dialog is looked for.
        AppDriver.run(page, 4000);
        assertTrue(page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContributeUnderReviewDialog));
        // The first entry of the status-0 list is taken as the record just sent.
        JsonObject record = Steps.get("api/face/collect-material-record?page=1&count=20&status=0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Beach sunset", record.get("name").getAsString());
        assertEquals("summer", record.get("tag").getAsString());
        // Status 1 is the value the list row below draws as under review.
        assertEquals(1, record.get("status").getAsInt());

        // The dialog's OK closes the page; the Me tab's contributions entry lists it with its status.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        // The dialog's OK closes the page, so the Me tab taps go to main.
        AppDriver.run(page, 1000);
        Steps.click(main, "nav_me");
        AppDriver.run(main, 2000);
        Steps.click(main, "container_contribute");
        Activity list = AppDriver.run(main, 3000);
        View row = list.getWindow().getDecorView();
        assertEquals("Beach sunset", ((TextView) AppDriver.findByIdName(row, "item_material_record_v2")).getText().toString());
        TextView status = (TextView) AppDriver.findByIdName(row, "item_material_record_v3");
        // Status 1 (under review) is drawn with the review icon in the review colour.
        assertEquals(ContextCompat.getColor(list, R.color.vip_yellow), status.getCurrentTextColor());
        assertNotNull(status.getCompoundDrawablesRelative()[0]);

        // Rejected on review, the row opens the reason.
        Steps.reject("Too blurry");
        // Finishing and restarting the list makes it load again, so the rejected status is read
        // fresh.
        list.finish();
        Steps.click(main, "container_contribute");
        list = AppDriver.run(main, 3000);
        // Position 0 is the same record that was checked above.
        AppDriver.fragment(list, ContributeFragment.class).getAdapter().getRecyclerView()
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.run(list, 1000);
        ContributeFailedDialog failed = AppDriver.fragment(list, ContributeFailedDialog.class);
        assertNotNull(failed);
        // The reason passed to Steps.reject comes back unchanged in the dialog.
        assertEquals("Too blurry", ((TextView) AppDriver.findByIdName(failed.getView(), "tv_reason")).getText().toString());
    }
}

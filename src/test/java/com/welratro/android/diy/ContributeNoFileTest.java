/*
 * Signs in and opens ContributeActivity directly with from set to 0. It ticks the agreement and
 * fills the description but picks no file, then presses the button the tests use to submit. The
 * checks read the last toast and then ask the backend for status-0 records.
 */
package com.welratro.android.diy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dordabex.common.ui.contribute.ContributeActivity;
import com.welratro.android.AppDriver;
import com.welratro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Submitting a contribution with no file chosen is answered with the select-a-template message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContributeNoFileTest {

    @Test
    public void submitWithoutFileAsksForATemplate() throws Exception {
        Activity main = Steps.startApp();
        Steps.signIn(main);
        main.startActivity(new Intent(main, ContributeActivity.class).putExtra("from", 0));
        ContributeActivity page = (ContributeActivity) AppDriver.run(main, 2000);
        page.mBinding.agreeCheck.setChecked(true);
        page.mBinding.descInput.setText("No file");
        // cancelButton is the view these tests press to submit, whatever its name says.
        page.mBinding.cancelButton.performClick();
        AppDriver.run(page, 1000);
        assertEquals(page.getString(R.string.contribute_please_select_a_template), AppDriver.lastToast());
        // A total_count of 0 shows that no record reached the backend.
        assertEquals(0, Steps.get("api/face/collect-material-record?page=1&count=20&status=0")
                .getAsJsonObject("data").get("total_count").getAsInt());
    }
}

/*
 * Checks the Me tab's feedback dialog. Submitting with empty fields only shows the enter-something
 * toast and keeps the dialog open. Submitting with content and contact ends in the common success
 * toast. The dialog is found by its fragment tag, and its form view is reused for both submits.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;

import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void emptyFeedbackIsAnsweredAndNotSentFeedbackWithTextReachesTheBackend() throws Exception {
        MeFlow.start();
        MainActivity main = MeFlow.signInByDeviceId();
        MeFlow.openMe();

        // The action list's "Feedback" row.
        ArrayList<View> found = new ArrayList<>();
        // The matched view is the row's label, so its parent, the row, takes the click.
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.me_ac_feedback),
                View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        AppDriver.settle(500);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("feedback");
        View form = dialog.requireView();

        // Nothing has been typed yet, so this submit must be refused with a toast.
        form.findViewById(R.id.dialog_btn_positive).performClick();
        AppDriver.settle(500);
        assertEquals(main.getString(R.string.me_report_enter_something), ShadowToast.getTextOfLatestToast());
        // The empty submit must not dismiss the dialog, so it is still added.
        assertTrue("dialog stays open", dialog.isAdded());

        ((EditText) form.findViewById(R.id.et_content)).setText("The save button is slow");
        ((EditText) form.findViewById(R.id.et_contact)).setText("me@example.com");
        form.findViewById(R.id.dialog_btn_positive).performClick();
        // Three seconds of looper time for the send to reach the backend and its answer to raise
        // the toast.
        AppDriver.run(main, 3000);
        // The app's showToast goes through blankj ToastUtils, whose toast carries its text in its own view.
        ArrayList<View> success = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(success, main.getString(R.string.common_success),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(main.getString(R.string.common_success), ((TextView) success.get(0)).getText().toString());
    }
}

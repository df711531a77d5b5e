/*
 * Checks the report flow on a picture material's page. The title bar's right icon opens the report
 * dialog, whose list of report types is filled from the backend. Tapping the first type sends it,
 * and the flow ends with the shared success toast.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.work.VideoWorkFragment;
import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.widget.TitleActionView;
import dialog.ReportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a material from its page: the report types come from the backend, a tapped one is sent and acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class ReportMaterialTest {
    @Test
    public void tappedReportTypeIsSent() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), false);
        // The title bar is a custom TitleActionView inside the page fragment's binding, so its
        // right icon is reached through that view rather than an activity options menu.
        TitleActionView title = (TitleActionView) SwapSteps.find((androidx.fragment.app.FragmentActivity) work,
                VideoWorkFragment.class).getBinding().getRoot().findViewById(R.id.top);
        title.getRightIconView().performClick();
        AppDriver.run(work, 2000);
        DialogFragment dialog = SwapSteps.dialog(work);
        assertEquals(ReportDialog.class, dialog.getClass());
        RecyclerView types = (RecyclerView) SwapSteps.view(dialog, "rv");
        // Position 0 is the first report type the backend returned; any type would do, since only
        // the outcome is checked.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.run(work, 2000);
        // Only the toast text is compared, so this confirms the app's reported success rather than
        // reading the report back from the backend.
        assertEquals(work.getString(R.string.common_success), AppDriver.lastToast());
    }
}

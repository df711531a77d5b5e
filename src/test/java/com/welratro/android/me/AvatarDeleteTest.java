/*
 * Checks that deleting one avatar in the Me tab's edit mode removes exactly that avatar, both on
 * the backend and from the list. After device-id sign-in, two avatars are saved straight on the
 * backend. The Me tab is then opened so its list loads them. The newest one is deleted through its
 * delete icon and the confirm dialog.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import app.settings.AppSettings;
import dialog.CommonDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarDeleteTest {
    @Test
    public void deletingAnAvatarInTheMeTabDeletesThatAvatarOnTheBackend() throws Exception {
        MeFlow.start();
        MainActivity main = MeFlow.signInByDeviceId();
        String token = AppSettings.getInstance().getString("token");
        // These are saved before the Me tab opens, so a2 is the newer and sits in row 1.
        MeFlow.http("POST", "api/face/save-avatar", token, "avatar_url=http://127.0.0.1:18080/media/a1.png", false);
        MeFlow.http("POST", "api/face/save-avatar", token, "avatar_url=http://127.0.0.1:18080/media/a2.png", false);
        MeFlow.openMe();

        // Row 0 is the add-avatar header; row 1 is the newest avatar, a2.
        RecyclerView avatars = (RecyclerView) MeFlow.view(main, "rv_avatars");
        assertTrue(avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).getWidth() > 0);
        // Edit shows each avatar's delete icon.
        MeFlow.tap(main, "tv_edit");
        AppDriver.settle(500);
        View del = avatars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del);
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        AppDriver.settle(500);
        CommonDialogFragment confirm = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last CommonDialogFragment in the manager's list as the confirm dialog.
            if (f instanceof CommonDialogFragment) confirm = (CommonDialogFragment) f;
        }
        View ok = confirm.getDialog().findViewById(R.id.dialog_btn_positive);
        ok.performClick();
        AppDriver.run(main, 2000);

        String left = MeFlow.http("GET", "api/face/avatar-list?count=10", token, null, false);
        // Counts key occurrences by splitting: one avatar_url gives two pieces, so 2 − 1 = 1.
        assertEquals(1, left.split("avatar_url").length - 1);
        assertEquals(true, left.contains("a1.png"));
        // Item count less the add-avatar header row.
        assertEquals(1, avatars.getAdapter().getItemCount() - 1);
    }
}

/*
 * Launches the splash activity with a VIEW intent for material 1. After 5 s of app time it checks
 * that the top activity is a CommonActivity whose frame holds a shown VideoWorkFragment, and that
 * the page's dumped text contains the loaded detail.
 */
package com.welratro.android.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.common.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.avatar.work.VideoWorkFragment;

/** Job 2: a VIEW link with material=<id> opens the material's work page over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Test
    public void materialLinkOpensItsWorkPage() throws Exception {
        // The explicit component sends the intent to the splash activity instead of resolving it
        // by URI scheme.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("welratro://open?material=1"))
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        "com.welratro.android.ui.page.login.SplashActivity"));
        Activity top = AppDriver.launchApp(view, 5000);
        // The latest toast text goes into the message, so an error toast explains a wrong top
        // activity.
        assertTrue(String.valueOf(top) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), top instanceof CommonActivity);
        // The lookup by the binding's frame id checks the fragment actually in that container, not
        // just any fragment in the manager.
        Fragment page = ((FragmentActivity) top).getSupportFragmentManager()
                .findFragmentById(((CommonActivity) top).binding.frameLayout.getId());
        assertTrue(String.valueOf(page), page instanceof VideoWorkFragment);
        assertTrue(page.getView() != null && page.getView().isShown());
        // Material 1's detail, loaded from the backend, is on the page.
        StringBuilder shown = new StringBuilder();
        AppDriver.dump(page.getView(), "", shown);
        // The dump is the message, so a failure shows what the page displayed.
        assertTrue(shown.toString(), shown.toString().contains("Studio North"));
    }
}

/*
 * Launches the app to MainActivity and presses back three times, with gaps placed before and
 * inside the 2 s window. After each press it counts toasts and reads the next started activity
 * from the application's shadow.
 */
package com.welratro.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Back on the start tab: the first press only shows the hint; a second press within 2 s goes to
 * the home screen; a second press after 2 s shows the hint again.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleBackTest {
    @Test
    public void backTwiceWithinTwoSecondsOnSwapGoesHome() throws Exception {
        Activity top = AppDriver.launchApp(StartTest.launcher(), 4000);
        assertTrue(top instanceof MainActivity);
        android.app.Application app = RuntimeEnvironment.getApplication();

        top.onBackPressed();
        AppDriver.settle(100);
        assertEquals(1, ShadowToast.shownToastCount());
        // getNextStartedActivity removes what it returns, so each later check sees only the starts
        // since the previous one.
        assertNull(shadowOf(app).getNextStartedActivity());

        // 2500 ms is past the 2 s window, so the second press counts as a first press again and
        // shows a second toast.
        AppDriver.settle(2500);
        top.onBackPressed();
        AppDriver.settle(100);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        // 1000 ms falls inside the window opened by the second press, so this third press leaves.
        AppDriver.settle(1000);
        top.onBackPressed();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        // Leaving is checked by the started intent: ACTION_MAIN with CATEGORY_HOME.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}

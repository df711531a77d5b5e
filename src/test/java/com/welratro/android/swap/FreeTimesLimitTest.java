/*
 * Checks that a non-VIP user at the daily free-swap limit is stopped before any task is created.
 * After opening a video material and adding an avatar, the test writes the configured limit into
 * the stored used count. Tapping Swap must then show the times-up dialog and leave the backend's
 * make-record list empty.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.settings.AppSettings;
import dialog.TimesUpDialog;

/** A non-VIP user who has used the day's free swaps gets the times-up dialog and no task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeTimesLimitTest {
    @Test
    public void usedUpFreeTimesStopSwap() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), true);
        SwapSteps.addAvatar(work, Color.GREEN);
        int limit = AppSettings.getInstance().configValue().getFreeTimesLimit();
        assertTrue(limit > 0);
        // Storing the limit itself, not limit - 1, puts the user exactly at the cut-off, the first
        // count that must be refused.
        AppSettings.getInstance().getPrefs().getSharedPreferences().edit().putInt("free_times", limit).apply();

        SwapSteps.tap(work, "btn_swap");
        AppDriver.run(work, 2000);

        assertTrue(SwapSteps.dialog(work) instanceof TimesUpDialog);
        assertEquals(0, SwapSteps.backendGet("api/face/make-record?page=1&count=10").getAsJsonObject()
                .getAsJsonArray("list").size());
    }
}

/*
 * Checks the free-use gate. A non-VIP user whose stored free_times equals the configured limit
 * taps generate on the cartoon preview. The user must get the times-up dialog, stay on that
 * preview, and have no potrait-effect record.
 */
package com.welratro.android.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.settings.AppSettings;
import app.magic.ui.Magic3DPreviewFragment;
import com.welratro.android.AppDriver;
import dialog.TimesUpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GateTest {
    /** A non-VIP user whose free uses reached the configured limit (give_times) gets the times-up dialog and no effect. */
    @Test
    public void nonVipPastFreeLimitIsBlocked() throws Exception {
        Activity main = EffectFlow.startSignedIn();
        int limit = AppSettings.INSTANCE.getConfig().getFreeTimesLimit();
        // Pinning the configured limit at 3 keeps the stored count below at a known value.
        assertEquals(3, limit);
        // commit writes synchronously, so the count is in place before the preview is opened.
        AppSettings.INSTANCE.getStore().getPreferences().edit().putInt("free_times", limit).commit();
        Fragment preview = EffectFlow.openPreview(main, 0);
        assertTrue(String.valueOf(preview), preview instanceof Magic3DPreviewFragment);
        // The test stops at openPreview, so it expects no unlock dialog or progress page.
        EffectFlow.tap(preview, "btn");
        AppDriver.run(preview.requireActivity(), 3000);
        DialogFragment shown = EffectFlow.dialogOf(preview);
        assertTrue(String.valueOf(shown), shown instanceof TimesUpDialog);
        assertEquals(preview, EffectFlow.topFragment(preview.requireActivity()));
        assertTrue(EffectFlow.records("potrait-effect").contains("\"total_count\":0"));
    }
}

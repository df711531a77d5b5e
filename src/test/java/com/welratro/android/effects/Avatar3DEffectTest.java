/*
 * Runs Home's second card through the shared effect flow and checks that a magic-three-avatar
 * record with a result file exists and the save toast shows.
 */
package com.welratro.android.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.magic.ui.CircleProgressBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Avatar3DEffectTest {
    /** Home's 3D entry (TrickSingleFragment 3): style list 0, photo upload, magic-three-avatar, result, save. */
    @Test
    public void avatar3DFromHomeShowsAndSavesResult() throws Exception {
        // Index 1 is cardSecond, which EffectFlow maps to TrickSingleFragment 3.
        Fragment result = EffectFlow.runEffect(1);
        assertTrue(String.valueOf(result), result instanceof CircleProgressBindingBase);
        String records = EffectFlow.records("magic-three-avatar");
        assertTrue(records, records.contains("/files/results/"));
        assertEquals("Saved", EffectFlow.latestToast());
    }
}

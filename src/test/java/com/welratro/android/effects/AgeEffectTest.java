/*
 * Runs Home's third card through the shared effect flow and checks the backend's age-generation
 * records, the save toast and the entry page's interstitial ad.
 */
package com.welratro.android.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.magic.ui.CircleProgressBindingBase;
import app.magic.ui.TrickSingleFragment;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeEffectTest {
    /** Home's "older" entry (TrickSingleFragment 1): style list 0, photo upload, age-generation, result, save. */
    @Test
    public void olderFaceFromHomeShowsAndSavesResult() throws Exception {
        // Card index 2 picks cardThird, which EffectFlow maps to TrickSingleFragment 1.
        Fragment result = EffectFlow.runEffect(2);
        assertTrue(String.valueOf(result), result instanceof CircleProgressBindingBase);
        String records = EffectFlow.records("age-generation");
        // Both an age value of 70 and a results file URL must appear in the record text.
        assertTrue(records, records.contains("\"age\":70") && records.contains("/files/results/"));
        assertEquals("Saved", EffectFlow.latestToast());
        assertNotNull(AppDriver.fragment(result.requireActivity(), TrickSingleFragment.class).getInterstitialAd());
    }
}

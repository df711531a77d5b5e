/*
 * Runs Home's first card, the cartoon entry, through the shared effect flow and checks its
 * potrait-effect record and the save toast.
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
public class CartoonEffectTest {
    /** Home's cartoon entry: style list 4, photo upload, potrait-effect, progress, result, save. */
    @Test
    public void cartoonFromHomeShowsAndSavesResult() throws Exception {
        Fragment result = EffectFlow.runEffect(0);
        // The page shown at the end must be a CircleProgressBindingBase; the fragment's string
        // serves as the failure message.
        assertTrue(String.valueOf(result), result instanceof CircleProgressBindingBase);
        String records = EffectFlow.records("potrait-effect");
        System.out.println("RECORDS " + records);
        // The record's new_image_url must point into the backend's results files.
        assertTrue(records, records.contains("\"new_image_url\":\"http://127.0.0.1:18080/files/results/"));
        assertEquals("Saved", EffectFlow.latestToast());
    }
}

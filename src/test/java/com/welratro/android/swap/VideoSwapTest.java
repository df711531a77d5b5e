/*
 * Runs the video-material swap for a non-VIP user and checks the downloaded result. The swap goes
 * through the ad choice and the progress page. The newest make record must carry the expected
 * status, and its video_url names the file to compare. Back on the result page opens a dialog
 * whose ad button leads to the save. The saved file must sit one folder below DCIM and match the
 * served video byte for byte.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.avatar.work.WorkResultFragment;

/** A video material: the task is created and polled until the backend's result shows; save downloads it to DCIM. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSwapTest {
    @Test
    public void videoMaterialSwapShowsBackendResultAndDownloadsIt() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), true);
        SwapSteps.addAvatar(work, Color.BLUE);
        Activity top = SwapSteps.submitWithAd(work);

        WorkResultFragment result = SwapSteps.find((FragmentActivity) top, WorkResultFragment.class);
        assertNotNull("result page shown", result);
        JsonObject record = SwapSteps.newestRecord();
        assertEquals(2, record.get("status").getAsInt());
        String video = record.get("video_url").getAsString();

        result.getBinding().backImage.performClick();
        AppDriver.run(top, 1000);
        SwapSteps.tap(SwapSteps.view(SwapSteps.dialog(top), "btn_ad"));
        // This run of 5000 ms must cover downloading the whole video before the file is read
        // below.
        AppDriver.run(top, 5000);

        File saved = new File(result.getSavedFilePath());
        // The grandparent check accepts a file in any folder directly under DCIM, such as
        // DCIM/x/name, but not one placed in DCIM itself.
        assertEquals("DCIM", saved.getParentFile().getParentFile().getName());
        try (InputStream in = new URL(video).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }
}

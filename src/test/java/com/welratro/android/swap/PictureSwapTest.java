/*
 * Runs the full picture-material swap for a non-VIP user and checks both the shown result and the
 * saved file. After submitting through the ad choice, the result page must draw its own opaque
 * background. Its image must equal, pixel for pixel, the picture the backend's newest make record
 * points to. Back then opens a dialog whose ad button leads to the save. The saved JPEG is
 * compared with the shown image re-encoded as JPEG at quality 100.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.avatar.work.WorkResultFragment;

/** A picture material: avatar from a picture file, swap through the ad choice, result from the backend, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureSwapTest {
    @Test
    public void pictureMaterialSwapShowsBackendResultAndSavesWatermarked() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), false);
        SwapSteps.addAvatar(work, Color.RED);
        Activity top = SwapSteps.submitWithAd(work);

        WorkResultFragment result = SwapSteps.find((FragmentActivity) top, WorkResultFragment.class);
        assertNotNull("result page shown", result);
        // The page draws its own title bar (no theme action bar) and hides the material page under it.
        assertNull(((AppCompatActivity) top).getSupportActionBar());
        Drawable page = result.requireView().getBackground();
        assertTrue("result page is opaque", page != null && page.getOpacity() == PixelFormat.OPAQUE);
        JsonObject record = SwapSteps.newestRecord();
        assertEquals(2, record.get("status").getAsInt());
        // Fetches the picture from the record's new_img_url so the shown image is compared against
        // what the backend serves.
        Bitmap expected = SwapSteps.download(record.get("new_img_url").getAsString());
        Bitmap shown = ImageUtils.drawable2Bitmap(result.getBinding().filterImage.getDrawable());
        // diff walks the first bitmap's size and reads the same positions in the second, so zero
        // means every downloaded pixel appears unchanged at the same place.
        assertEquals(0, SwapSteps.diff(expected, shown));
        // A zero-height view could still hold the right drawable yet show nothing, so its laid-out
        // height is checked on its own.
        assertTrue("result image has room", result.getBinding().filterImage.getHeight() > 0);

        result.getBinding().backImage.performClick();
        AppDriver.run(top, 1000);
        // The dialog opened by back is the one whose ad button leads to the save; the run after it
        // gives the save time to finish before the path is read.
        SwapSteps.tap(SwapSteps.view(SwapSteps.dialog(top), "btn_ad"));
        AppDriver.run(top, 3000);

        // The saved JPEG against the shown result put through the same JPEG encoding: the
        // watermark corner differs, the far corner does not.
        Bitmap saved = BitmapFactory.decodeFile(result.getSavedFilePath());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 100, plain);
        // Decoding the re-encoded bytes gives the unmarked picture with the same JPEG loss as the
        // saved file, so only an added mark can make pixels differ.
        Bitmap unmarked = BitmapFactory.decodeByteArray(plain.toByteArray(), 0, plain.size());
        // Example: a 512x512 save gives 256x256 quarters, the top-left expected to differ and the
        // bottom-right to match exactly; with an odd size such as 513 the last row and column are
        // left out.
        int w = saved.getWidth(), h = saved.getHeight();
        assertTrue(SwapSteps.diff(Bitmap.createBitmap(saved, 0, 0, w / 2, h / 2),
                Bitmap.createBitmap(unmarked, 0, 0, w / 2, h / 2)) > 0);
        assertEquals(0, SwapSteps.diff(Bitmap.createBitmap(saved, w / 2, h / 2, w / 2, h / 2),
                Bitmap.createBitmap(unmarked, w / 2, h / 2, w / 2, h / 2)));
    }
}

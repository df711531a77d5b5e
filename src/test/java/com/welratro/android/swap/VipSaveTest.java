/*
 * Checks that a VIP user's picture swap saves the shown result unchanged. VIP is bought on the
 * backend before sign-in, and Swap is followed by a single long run with no dialog taps. Back on
 * the result page then saves with no dialog tap either. The saved file is compared with the shown
 * image re-encoded as JPEG at quality 100, where zero differing pixels means no watermark was
 * drawn.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import com.blankj.utilcode.util.ImageUtils;
import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.avatar.work.WorkResultFragment;

/** A VIP user's picture swap is saved as shown, without the watermark and without an ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipSaveTest {
    @Test
    public void vipSaveHasNoWatermark() throws Exception {
        AppDriver.buyVip(AppDriver.deviceToken());
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), false);
        SwapSteps.addAvatar(work, Color.RED);
        SwapSteps.tap(work, "btn_swap");
        // One long run covers task creation, waiting for the result and the switch to the result
        // page, whose fragment is then looked up on the activity on top.
        Activity top = AppDriver.run(work, 60000);
        WorkResultFragment result = AppDriver.fragment(top, WorkResultFragment.class);
        result.getBinding().backImage.performClick();
        AppDriver.run(top, 3000);

        Bitmap shown = ImageUtils.drawable2Bitmap(result.getBinding().filterImage.getDrawable());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 100, plain);
        // Re-encoding gives the same JPEG loss the saved file has, so an exact match is possible
        // only when nothing was drawn over the image.
        Bitmap unmarked = BitmapFactory.decodeByteArray(plain.toByteArray(), 0, plain.size());
        assertEquals(0, SwapSteps.diff(BitmapFactory.decodeFile(result.getSavedFilePath()), unmarked));
    }
}

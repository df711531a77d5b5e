/*
 * Checks the favourite toggle on a picture material's page against the backend's star records. The
 * test reads the material id from the page fragment and taps the heart. It then expects exactly
 * one star record with that id and a red heart fill. A second tap, spaced past the page's tap
 * debounce, must leave no star records and a grey fill.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.avatar.work.VideoWorkFragment;

/** Favouriting a material from its page: the heart stars it on the backend and turns red; a second tap unstars it. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMaterialTest {
    @Test
    public void heartStarsAndUnstarsTheMaterial() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), false);
        int materialId = SwapSteps.find((FragmentActivity) work, VideoWorkFragment.class).detail.getId();
        ImageView heart = (ImageView) AppDriver.findByIdName(work.getWindow().getDecorView(), "btn_fav");
        assertTrue("heart shown", heart != null && heart.isShown() && heart.getWidth() > 0);

        SwapSteps.tap(heart);
        AppDriver.run(work, 2000);
        JsonArray stars = starred();
        assertEquals(1, stars.size());
        assertEquals(materialId, stars.get(0).getAsJsonObject().get("id").getAsInt());
        // The starred state is carried by the fill colour of the heart's GradientDrawable, so the
        // check reads that colour list's default colour rather than an image tint.
        assertEquals(0xFFE53935, ((GradientDrawable) heart.getDrawable()).getColor().getDefaultColor());

        Thread.sleep(600); // the page ignores a tap within 500 ms (wall clock) of the last one
        SwapSteps.tap(heart);
        AppDriver.run(work, 2000);
        assertEquals(0, starred().size());
        assertEquals(0xFF9E9E9E, ((GradientDrawable) heart.getDrawable()).getColor().getDefaultColor());
    }

    /**
     * Reads the first page of up to ten star records as the signed-in user and returns its list
     * array; an empty array means nothing is starred.
     */
    private static JsonArray starred() throws Exception {
        return SwapSteps.backendGet("api/face/material-star-record?page=1&count=10").getAsJsonObject().getAsJsonArray("list");
    }
}

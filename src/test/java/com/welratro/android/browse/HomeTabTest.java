package com.welratro.android.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import app.category.SearchFragment;
import app.magic.ui.CartoonFragment;
import app.magic.ui.TrickSingleFragment;

import com.welratro.android.AppDriver;
import com.welratro.android.R;

import home.ui.HomeFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /** A signed-in user's Home tab lists the backend's material types, each with its materials. */
    @Test
    public void homeTabShowsTheMaterialTypesFromTheBackend() throws Exception {
        Activity main = Browse.tap(Browse.startSignedIn(), "nav_tricks", 3000);
        String screen = Browse.dump(main);
        for (String type : new String[] {"Trending", "Dance", "Movie", "Couples", "Portrait", "Fashion", "Costume"}) {
            assertTrue(type + "\n" + screen, screen.contains("#tv \"" + type + "\""));
        }
        assertTrue(screen, screen.contains("ImageFilterView #iv"));
        // pull to refresh loads the types again in place of the old ones
        Browse.fragment(main, HomeFragment.class).onRefresh();
        String again = Browse.dump(AppDriver.run(main, 3000));
        assertEquals(again, again.indexOf("#tv \"Dance\""), again.lastIndexOf("#tv \"Dance\""));
        assertTrue(again, again.contains("#tv \"Costume\""));

        // a user without VIP sees the VIP icon off
        assertEquals(R.drawable.ic_vip_status_false, shadowOf(((ImageView) Browse.view(main, "iv_vip")).getDrawable()).getCreatedFromResId());

        // the entries open search, cartoon and the three tricks
        assertNotNull(Browse.fragment(Browse.tap(main, "iv_search", 2000), SearchFragment.class));
        assertNotNull(Browse.fragment(Browse.tap(main, "container_cartoon", 2000), CartoonFragment.class));
        for (String trick : new String[] {"container_old", "container_young", "container_game"}) {
            assertNotNull(Browse.fragment(Browse.tap(main, trick, 2000), TrickSingleFragment.class));
        }
    }
}

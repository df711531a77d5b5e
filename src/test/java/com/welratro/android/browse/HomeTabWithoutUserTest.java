package com.welratro.android.browse;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabWithoutUserTest {
    /** Without a signed-in user the Home tab loads nothing (it loads only once a login row exists). */
    @Test
    public void homeTabStaysEmptyWithoutASignedInUser() throws Exception {
        Activity main = Browse.tap(Browse.start(), "nav_tricks", 3000);
        String screen = Browse.dump(main);
        assertTrue(screen, screen.contains("#fm_home_v1") && !screen.contains("#title_list"));
    }
}

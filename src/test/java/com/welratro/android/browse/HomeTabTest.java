package com.welratro.android.browse;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
    }
}

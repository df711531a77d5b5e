package com.welratro.android.browse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.work.VideoWorkFragment;
import app.category.MovieListFragment;

import com.welratro.android.AppDriver;
import com.welratro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwapTabTest {
    /** The start tab shows "new today" and the video / photo / double tabs, filled from the backend. */
    @Test
    public void swapTabFillsFromTheBackend() throws Exception {
        Activity main = Browse.start();
        String screen = Browse.dump(main);
        assertTrue(screen, screen.contains("\"New today\""));
        assertTrue(screen, screen.contains("\"Video\"") && screen.contains("\"Photo\"") && screen.contains("\"Double\""));
        assertTrue(screen, screen.contains("ImageFilterView"));
        // the Video tab's own categories, each with its list of materials shown by their pictures
        assertTrue(screen, screen.contains("\"Trending\"") && screen.contains("\"Dance\""));
        RecyclerView category = (RecyclerView) AppDriver.fragment(main, MovieListFragment.class).getView().findViewById(R.id.rv);
        assertTrue(Browse.showsPicture(category.getChildAt(0)));

        // tapping a "new today" material opens its face-swap page
        RecyclerView today = (RecyclerView) AppDriver.findByIdName(Browse.view(main, "title_list"), "rv");
        today.getChildAt(0).performClick();
        Activity page = AppDriver.run(main, 3000);
        assertNotNull(Browse.fragment(page, VideoWorkFragment.class));
    }
}

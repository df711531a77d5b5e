/*
 * Opens search as a signed-in user and submits an empty query through the SearchView with submit
 * set to true. It then checks that the fragment holds an empty keyword and that the hot-word flow
 * and its title stay on screen.
 */
package com.welratro.android.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.category.SearchFragment;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEmptyKeywordTest {
    /** An empty keyword sends no search and shows the hot words with the empty text. */
    @Test
    public void emptyKeywordShowsTheHotWords() throws Exception {
        Activity page = Browse.tap(Browse.startSignedIn(), "iv_search", 3000);
        SearchFragment f = Browse.fragment(page, SearchFragment.class);
        ((SearchView) Browse.view(page, "searchView")).setQuery("", true);
        // Gives the submit 2000 ms to take effect before any state is read.
        AppDriver.run(page, 2000);
        // The keyword is the empty string, not null.
        assertEquals("", f.getSearchKeyword());
        assertEquals(View.VISIBLE, Browse.view(page, "container_flow").getVisibility());
        assertEquals(View.VISIBLE, Browse.view(page, "tv_title").getVisibility());
    }
}

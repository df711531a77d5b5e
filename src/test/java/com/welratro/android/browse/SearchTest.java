/*
 * Drives the search page against the backend. It submits keywords through the SearchView, reads
 * results from the fragment's private adapter, opens one result, loads a second page, and then
 * replaces the results with a new keyword. MaxInterstitialAd.SHOWN is a shared list, so it is
 * cleared first to leave only this submit's ad in it.
 */
package com.welratro.android.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.category.SearchFragment;
import creation.MaterialDetail;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welratro.android.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @SuppressWarnings("unchecked")
    private static List<MaterialDetail> results(SearchFragment f) throws Exception {
        // Reflection reaches the private resultAdapter field, so renaming that field fails here at
        // run time with NoSuchFieldException rather than at compile time.
        java.lang.reflect.Field field = SearchFragment.class.getDeclaredField("resultAdapter");
        field.setAccessible(true);
        // Each call reads the adapter again, so each check sees the list as it stands at that
        // step.
        return ((BaseQuickAdapter<MaterialDetail, ?>) field.get(f)).getData();
    }

    private static Activity openSearch() throws Exception {
        return Browse.tap(Browse.startSignedIn(), "iv_search", 3000);
    }

    /** Hot words come from the backend; "dance" matches 33 materials (name or tag): 30, then the next page adds 3; a new keyword replaces. */
    @Test
    public void searchShowsMatchesPagesAndReplaces() throws Exception {
        Activity page = openSearch();
        SearchFragment f = Browse.fragment(page, SearchFragment.class);
        assertTrue(Browse.dump(page), Browse.dump(page).contains("\"dance\""));

        MaxInterstitialAd.SHOWN.clear();
        ((SearchView) Browse.view(page, "searchView")).setQuery("dance", true);
        AppDriver.run(page, 3000);
        // The first page holds 30 of the 33 matches.
        assertEquals(30, results(f).size());
        // the submit loads the page's interstitial, shown once loaded
        assertTrue(MaxInterstitialAd.SHOWN.toString(), MaxInterstitialAd.SHOWN.contains("Search"));

        // row 3 is below the native ad at row 2: it opens the third result
        ((RecyclerView) Browse.view(page, "rv")).findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity material = AppDriver.run(page, 3000);
        // Index 2 is the third result, and the opened page is identified by that result's name
        // showing in tool_bar_coin.
        assertEquals(results(f).get(2).getName(), ((TextView) Browse.view(material, "tool_bar_coin")).getText().toString());
        AppDriver.back(material);
        // Going back is needed because the sr refresh layout belongs to the search page.
        page = AppDriver.run(material, 1000);

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) Browse.view(page, "sr")).autoLoadMore();
        AppDriver.run(page, 3000);
        // 30 plus 3 gives 33, so the second page is appended rather than replacing the first.
        assertEquals(33, results(f).size());

        ((SearchView) Browse.view(page, "searchView")).setQuery("space", true);
        // The same SearchView is reused, and its new query replaces the list instead of adding to
        // it.
        AppDriver.run(page, 3000);
        // the backend holds two materials named or tagged "space"
        assertEquals(2, results(f).size());
        assertTrue(results(f).stream().anyMatch(m -> m.getName().equals("Space Captain")));
    }
}

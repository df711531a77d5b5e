package com.welratro.android.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.category.TypeListFragment;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeListTest {
    /** A Home type's "more" opens its type list: 30 materials, the next page appends the rest. */
    @Test
    public void typeListShowsTheTypesMaterialsAndPages() throws Exception {
        MaxInterstitialAd.SHOWN.clear();
        Activity main = Browse.tap(Browse.startSignedIn(), "nav_tricks", 3000);
        // the second type on Home is "Dance", which the backend holds 33 materials of
        ViewGroup types = (ViewGroup) Browse.view(main, "container");
        View dance = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            View tv = AppDriver.findByIdName(types.getChildAt(i), "tv");
            if (tv != null && "Dance".contentEquals(((android.widget.TextView) tv).getText())) {
                dance = types.getChildAt(i);
            }
        }
        AppDriver.findByIdName(dance, "iv_right").performClick();
        Activity page = AppDriver.run(main, 3000);
        TypeListFragment f = Browse.fragment(page, TypeListFragment.class);
        assertEquals("Dance", f.title);
        // the list page's interstitial loads and shows once loaded, as the Swap tab's does 5 s after sign-in
        assertTrue(MaxInterstitialAd.SHOWN.toString(), MaxInterstitialAd.SHOWN.containsAll(java.util.List.of("Swap", "Dance")));
        assertEquals(30, f.contentAdapters.get(0).getData().size());
        assertTrue(Browse.showsPicture(f.contentAdapters.get(0).getRecyclerView().getChildAt(0)));

        f.contentAdapters.get(0).getLoadMoreModule().loadMoreToLoading();
        AppDriver.run(page, 3000);
        assertEquals(33, f.contentAdapters.get(0).getData().size());
        assertEquals(2, f.pageIndexes[0]);

        // pull to refresh starts the list again at page 1
        SwipeRefreshLayout refresh = f.getBinding().swipeRefresh;
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppDriver.run(page, 3000);
        assertEquals(1, f.pageIndexes[0]);
        assertEquals(30, f.contentAdapters.get(0).getData().size());
    }
}

/*
 * Launches the app from the launcher intent and checks MainActivity's bottom navigation: four
 * items in a fixed order, Swap selected with a SwapFragment shown, and the toolbar below the
 * status bar. It then taps the other three tabs by id name, gives each 1.5 s of app time, and
 * checks that the matching fragment class is the primary one. Finally one back press from the last
 * tab must restore Swap and leave the activity running. DoubleBackTest uses launcher too, so both
 * tests start the app the same way.
 */
package com.welratro.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.avatar.me.MeFragment;
import app.category.SwapFragment;
import app.diy.DiyFragment;
import home.ui.HomeFragment;

/** Job 1 and 3: the start reaches the main screen on the Swap tab; each tab opens; Back returns to Swap. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static Intent launcher() {
        return AppDriver.launcher();
    }

    /** The fragment shown in the nav host: the one FixedFragmentNavigator made primary. */
    static Fragment shownTab(Activity main) {
        // Reading the primary navigation fragment means a tab counts as shown only once navigation
        // has made its fragment primary.
        return ((FragmentActivity) main).getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startReachesSwapTabAndBackFromAnotherTabReturnsToSwap() throws Exception {
        // The 4000 ms covers the splash screen before MainActivity is on top.
        Activity top = AppDriver.launchApp(launcher(), 4000);
        assertTrue(top instanceof MainActivity);
        BottomNavigationView nav = top.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // Item indexes follow the menu order, which is the bar's left-to-right order.
        assertEquals(4, menu.size());
        assertEquals(R.id.nav_tricks, menu.getItem(0).getItemId());
        assertEquals(R.id.nav_swap, menu.getItem(1).getItemId());
        assertEquals(R.id.nav_upload, menu.getItem(2).getItemId());
        assertEquals(R.id.nav_me, menu.getItem(3).getItemId());
        assertEquals(R.id.nav_swap, nav.getSelectedItemId());
        assertTrue(shownTab(top) instanceof SwapFragment);
        // The toolbar lies below the status bar, where a dialog's status-bar view cannot cover it.
        View toolbar = top.findViewById(R.id.toolbar);
        int[] at = new int[2];
        // Window coordinates put at[1] at the toolbar's top edge measured from the window top,
        // which must be at least the status bar height.
        toolbar.getLocationInWindow(at);
        assertTrue("toolbar at " + at[1], at[1] >= BarUtils.getStatusBarHeight());

        // tabs and pages are parallel arrays: tabs[i] must show a fragment of pages[i], so
        // nav_upload must show DiyFragment.
        String[] tabs = {"nav_tricks", "nav_upload", "nav_me"};
        Class<?>[] pages = {HomeFragment.class, DiyFragment.class, MeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.findByIdName(top.getWindow().getDecorView(), tabs[i]).performClick();
            // run returns the activity then on top, so top is reassigned in case a tap replaced
            // it.
            top = AppDriver.run(top, 1500);
            Fragment shown = shownTab(top);
            assertTrue(tabs[i] + " shows " + shown, pages[i].isInstance(shown));
            assertTrue(shown.getView() != null && shown.getView().isShown());
        }

        // Back is pressed with the Me tab shown, the last one tapped. One press must return to
        // Swap, not step back through Upload and Tricks.
        top.onBackPressed();
        top = AppDriver.run(top, 500);
        // nav was found before the loop, so this check relies on the same bar still being in the
        // activity.
        assertEquals(R.id.nav_swap, nav.getSelectedItemId());
        assertTrue(shownTab(top) instanceof SwapFragment);
        assertTrue(shownTab(top).getView().isShown());
        // Not finishing shows that navigation took the back press and the activity did not close.
        assertTrue(top instanceof MainActivity && !top.isFinishing());
    }
}

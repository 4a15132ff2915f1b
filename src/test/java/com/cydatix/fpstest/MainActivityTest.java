/*
 * Robolectric tests that build MainActivity through its lifecycle, check the page it opens on and
 * walk its bottom navigation. The static helpers start, shown and choose are shared with the
 * screen tests. start comes first. choose drives navigation through the view so the activity's own
 * listener runs. shown reads the fragment left in the container once the looper has been idled.
 */
package com.cydatix.fpstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydatix.fpstest.ui.fragments.AboutFragment;
import com.cydatix.fpstest.ui.fragments.AnalysisFragment;
import com.cydatix.fpstest.ui.fragments.PredictFragment;
import com.cydatix.fpstest.ui.fragments.RankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does and walks the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        // setup() takes the activity through create, start and resume; the transaction committed
        // in onCreate is not run synchronously, so the main looper is idled before the container
        // can be read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static void choose(MainActivity activity, int itemId) {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        // Selecting through the view fires the listener set in onCreate, whose commit is again
        // queued, hence the second idle.
        nav.setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensOnPredictWithFourNavigationItems() {
        MainActivity activity = start();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        // One menu item per page, four pages in all.
        assertEquals(4, nav.getMenu().size());
        assertTrue(shown(activity) instanceof PredictFragment);
    }

    @Test
    public void eachItemShowsItsFragment() {
        MainActivity activity = start();
        // items and pages are paired by index, and the sequence ends on nav_predict so the loop
        // also proves a page can be replaced by the one shown at launch.
        int[] items = {R.id.nav_ranking, R.id.nav_analysis, R.id.nav_about, R.id.nav_predict};
        Class<?>[] pages = {RankingFragment.class, AnalysisFragment.class, AboutFragment.class,
                PredictFragment.class};
        for (int i = 0; i < items.length; i++) {
            choose(activity, items[i]);
            assertEquals(pages[i], shown(activity).getClass());
        }
    }
}

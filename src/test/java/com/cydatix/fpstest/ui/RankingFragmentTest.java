/*
 * Robolectric test of the Ranking page, opened through the bottom navigation helper. Four tabs
 * share one RecyclerView. For each tab it checks the title, the row count and the first row's
 * rank, name and score, which shows the list is refilled for each tab and sorted best first.
 */
package com.cydatix.fpstest.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydatix.fpstest.MainActivity;
import com.cydatix.fpstest.MainActivityTest;
import com.cydatix.fpstest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Ranking screen, reached from the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    @Test
    public void eachTabListsItsHardwareBestFirst() {
        MainActivity activity = MainActivityTest.start();
        MainActivityTest.choose(activity, R.id.nav_ranking);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        RecyclerView list = activity.findViewById(R.id.recycler_ranking);

        // Parallel arrays indexed by tab position: title, row count, first name and first score.
        String[] titles = {"显卡", "CPU", "内存", "硬盘"};
        int[] counts = {32, 23, 12, 9};
        String[] leaders = {"NVIDIA RTX 5090", "AMD Ryzen 9 9950X3D", "DDR5 8000MHz 32GB", "2000GB NVMe Gen5 SSD"};
        String[] scores = {"220", "158", "118", "108"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            // Idling after the tab change lets the RecyclerView lay out its new rows; until then
            // findViewHolderForAdapterPosition(0) can return null.
            tabs.selectTab(tabs.getTabAt(i));
            ShadowLooper.idleMainLooper();
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(counts[i], list.getAdapter().getItemCount());
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            assertEquals("1", ((TextView) first.itemView.findViewById(R.id.tv_rank)).getText().toString());
            assertEquals(leaders[i], ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
            // Scores are shown as whole numbers.
            assertEquals(scores[i], ((TextView) first.itemView.findViewById(R.id.tv_score)).getText().toString());
        }
    }
}

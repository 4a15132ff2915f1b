/*
 * Tests RankingAdapter's binding directly, without an activity. One holder is created and rebound
 * for positions 0 to 4, as a recycled row would be.
 */
package com.cydatix.fpstest.ui.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingAdapterTest {

    @Test
    public void topThreeRanksGetMedalColoursAndARecycledRowLosesIts() {
        List<RankingAdapter.RankingItem> items = new ArrayList<>();
        // Five items with scores falling from 100 to 96; only the positions matter to the
        // assertions.
        for (int i = 0; i < 5; i++) items.add(new RankingAdapter.RankingItem("GPU " + i, "", 100 - i));
        RankingAdapter adapter = new RankingAdapter(items);
        RankingAdapter.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // Positions 0 to 2 each get their own colour and positions 3 and 4 share one, so rebinding
        // the same holder after position 2 must reset the colour set earlier.
        int[] colours = {0xFFFFD700, 0xFFC0C0C0, 0xFFCD7F32, 0xFF6C5CE7, 0xFF6C5CE7};
        for (int position = 0; position < colours.length; position++) {
            adapter.onBindViewHolder(holder, position);
            assertEquals(String.valueOf(position + 1), holder.tvRank.getText().toString());
            assertEquals(colours[position], holder.tvRank.getCurrentTextColor());
        }
    }
}

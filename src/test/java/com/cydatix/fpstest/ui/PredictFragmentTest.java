/*
 * Robolectric tests of the Predict page. They drive its spinners and button through the running
 * activity, then compare the views with HardwareDatabase's catalogue and with FPSEngine.predict
 * run on the same selections. expected() rebuilds the engine call from spinner positions. That
 * works only because each spinner lists its catalogue in the catalogue's order, which the first
 * test checks. Each interaction idles the main looper so listeners and layout have run before
 * anything is read.
 */
package com.cydatix.fpstest.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydatix.fpstest.MainActivity;
import com.cydatix.fpstest.MainActivityTest;
import com.cydatix.fpstest.R;
import com.cydatix.fpstest.data.HardwareDatabase;
import com.cydatix.fpstest.engine.FPSEngine;
import com.cydatix.fpstest.model.FPSResult;
import com.cydatix.fpstest.model.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;

/** The Predict screen as the app opens on it. */
@RunWith(RobolectricTestRunner.class)
public class PredictFragmentTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = MainActivityTest.start();
    }

    private Spinner spinner(int id) { return activity.findViewById(id); }

    private String text(int id) { return ((TextView) activity.findViewById(id)).getText().toString(); }

    private void select(int spinnerId, int position) {
        // setSelection delivers onItemSelected through the looper, so the detail texts are stale
        // until it is idled.
        spinner(spinnerId).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private void predict() {
        // The click's work, including the scroll, completes only after idling.
        activity.findViewById(R.id.btn_predict).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What the screen should show: the engine's result for the spinners' current positions. */
    private FPSResult expected() {
        // A spinner position is used directly as the catalogue index, resolution and quality go in
        // as indexes, and 144 must match what the fragment passes or every value comparison in
        // this class fails.
        return FPSEngine.predict(
                HardwareDatabase.getCPUs().get(spinner(R.id.spinner_cpu).getSelectedItemPosition()),
                HardwareDatabase.getGPUs().get(spinner(R.id.spinner_gpu).getSelectedItemPosition()),
                HardwareDatabase.getRAMs().get(spinner(R.id.spinner_ram).getSelectedItemPosition()),
                HardwareDatabase.getStorages().get(spinner(R.id.spinner_storage).getSelectedItemPosition()),
                HardwareDatabase.getGames().get(spinner(R.id.spinner_game).getSelectedItemPosition()),
                spinner(R.id.spinner_resolution).getSelectedItemPosition(),
                spinner(R.id.spinner_quality).getSelectedItemPosition(), 144);
    }

    @Test
    public void spinnersHoldTheCatalogueInOrderWithItsDefaults() {
        List<Game> games = HardwareDatabase.getGames();
        Spinner game = spinner(R.id.spinner_game);
        assertEquals(games.size(), game.getCount());
        // The game spinner shows each Game's name at that game's own position.
        for (int i = 0; i < games.size(); i++) assertEquals(games.get(i).name, game.getItemAtPosition(i));
        assertEquals(HardwareDatabase.getCPUs().size(), spinner(R.id.spinner_cpu).getCount());
        assertEquals(HardwareDatabase.getGPUs().size(), spinner(R.id.spinner_gpu).getCount());

        // Defaults are checked by the shown text, not by position.
        assertEquals("Intel Core i5-12400F", spinner(R.id.spinner_cpu).getSelectedItem());
        assertEquals("NVIDIA RTX 4060", spinner(R.id.spinner_gpu).getSelectedItem());
        assertEquals("DDR5 6000+ 16GB", spinner(R.id.spinner_ram).getSelectedItem());
        assertEquals("1000GB NVMe Gen4 SSD", spinner(R.id.spinner_storage).getSelectedItem());
        assertEquals("CS2", game.getSelectedItem());
        assertEquals(0, spinner(R.id.spinner_resolution).getSelectedItemPosition());
        assertEquals("高画质", spinner(R.id.spinner_quality).getSelectedItem());
    }

    @Test
    public void detailTextsFollowTheChosenItems() {
        // These texts are filled for the default selections before any user choice.
        assertEquals("6核12线程 · 4.4GHz · 性能 78%", text(R.id.tv_cpu_detail));
        assertEquals("8GB 显存 · 80% 性能 · 115.0W TDP", text(R.id.tv_gpu_detail));
        assertEquals("类型：竞技射击 · 支持DLSS: 是 · 支持FSR: 是", text(R.id.tv_game_genre));

        // After these selections the detail texts must change to describe the newly chosen items.
        select(R.id.spinner_cpu, 0);
        select(R.id.spinner_gpu, 17);
        select(R.id.spinner_game, 5);
        assertEquals("10核20线程 · 3.3GHz · 性能 35%", text(R.id.tv_cpu_detail));
        assertEquals("32GB 显存 · 220% 性能 · 575.0W TDP", text(R.id.tv_gpu_detail));
        assertEquals("类型：MOBA · 支持DLSS: 否 · 支持FSR: 否", text(R.id.tv_game_genre));
    }

    @Test
    public void predictShowsTheEngineResult() {
        // The result section stays hidden until the first prediction.
        assertEquals(View.GONE, activity.findViewById(R.id.result_section).getVisibility());
        predict();
        FPSResult r = expected();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_section).getVisibility());
        assertEquals("CS2 · 1080P · 高画质", text(R.id.tv_result_game));
        // Rates are shown as whole numbers under Locale.US formatting; frame time keeps one
        // decimal.
        assertEquals(String.format(Locale.US, "%.0f", r.averageFps), text(R.id.tv_avg_fps));
        assertEquals(String.format(Locale.US, "%.0f", r.maxFps), text(R.id.tv_max_fps));
        assertEquals(String.format(Locale.US, "%.0f", r.onePercentLow), text(R.id.tv_1pc_low));
        assertEquals(String.format(Locale.US, "%.1f", r.frameTimeMs), text(R.id.tv_frame_time));
        TextView level = activity.findViewById(R.id.tv_fps_level);
        assertEquals(r.getFpsLevel(), level.getText().toString());
        assertEquals(r.getFpsColor(), level.getCurrentTextColor());
        assertEquals(r.bottleneckType, text(R.id.tv_bottleneck_type));
        assertEquals(r.bottleneckDetail, text(R.id.tv_bottleneck_detail));
        // One bar per resolution, four in all.
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.resolution_bars)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dlss_card).getVisibility());
        // The card's text fills a fixed template with the two DLSS and two FSR rates.
        assertEquals(String.format(Locale.US, "【DLSS 超分辨率】\n质量模式：%.0f FPS（画质损失极小，帧率显著提升）\n"
                + "性能模式：%.0f FPS（帧率最大化，画质有一定损失）\n\n【FSR 超分辨率】\n质量模式：%.0f FPS\n"
                + "性能模式：%.0f FPS", r.dlssQualityFps, r.dlssPerformanceFps, r.fsrQualityFps,
                r.fsrPerformanceFps), text(R.id.tv_dlss_info));
    }

    @Test
    public void gameAndResolutionChangeTheCards() {
        // With neither upscaler supported the card is hidden.
        select(R.id.spinner_game, 5); // 英雄联盟: neither DLSS nor FSR
        predict();
        assertEquals(View.GONE, activity.findViewById(R.id.dlss_card).getVisibility());

        // Switching back to game 0 and predicting again shows the card, so each prediction sets
        // its visibility afresh.
        select(R.id.spinner_game, 0);
        select(R.id.spinner_resolution, 2); // 4K needs 16 GB; the RTX 4060 has 8
        predict();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dlss_card).getVisibility());
        TextView bottleneck = activity.findViewById(R.id.tv_bottleneck_type);
        assertEquals("显存不足", bottleneck.getText().toString());
        // The same colour value FPSResult gives the lowest level in FPSEngineTest.
        assertEquals(0xFFE17055, bottleneck.getCurrentTextColor());
        // The shown average already includes the VRAM cut, as the engine computes it for these
        // inputs.
        assertEquals(String.format(Locale.US, "%.0f", expected().averageFps), text(R.id.tv_avg_fps));
    }

    @Test
    public void predictScrollsToTheResultFromAnyScrollPosition() {
        // The fragment's root view is the ScrollView that the button scrolls.
        ScrollView scroll = (ScrollView) MainActivityTest.shown(activity).getView();
        predict();
        // The scroll lands 100 pixels above the top of the result section.
        int target = activity.findViewById(R.id.result_section).getTop() - 100;
        assertEquals(target, scroll.getScrollY());

        // Starting past the target, a second prediction returns to the same offset instead of
        // leaving the view where the user put it.
        scroll.scrollTo(0, target + 150); // the user scrolls down, then predicts again
        predict();
        assertEquals(target, scroll.getScrollY());
    }
}

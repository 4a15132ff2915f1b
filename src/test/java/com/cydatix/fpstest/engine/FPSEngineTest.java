/*
 * Unit tests of FPSEngine.predict and of FPSResult's level and colour, on made-up hardware. Only
 * the CPU, GPU and RAM scores, the VRAM, the resolution and quality indexes and the game's base
 * frame rate vary. The helpers fix the storage, the game's other fields and the final argument
 * 144, so each expected value follows from the one input a case changes.
 */
package com.cydatix.fpstest.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydatix.fpstest.model.CPU;
import com.cydatix.fpstest.model.FPSResult;
import com.cydatix.fpstest.model.GPU;
import com.cydatix.fpstest.model.Game;
import com.cydatix.fpstest.model.RAM;
import com.cydatix.fpstest.model.Storage;

import org.junit.Test;

/** The engine's rules, on hardware at the reference scores (CPU 92, GPU 100, RAM 100). */
public class FPSEngineTest {

    /**
     * One storage shared by every prediction in this class.
     */
    private static final Storage SSD = new Storage("NVMe Gen4 SSD", 1000, 7000, 98);

    private static CPU cpu(double score) { return new CPU("Intel", "Test", 6, 12, 3, 4, score, "Test"); }

    private static GPU gpu(int vram, double score) { return new GPU("NVIDIA", "Test", vram, score, 200, "Test", 2024); }

    private static RAM ram(double score) { return new RAM("DDR5", 6000, 16, score); }

    private static Game game(double baseFps) {
        return new Game("Test", "3A大作", 0.30, 0.60, 0.10, baseFps, true, true);
    }

    private static FPSResult predict(CPU cpu, GPU gpu, RAM ram, int resolution, int quality, double baseFps) {
        return FPSEngine.predict(cpu, gpu, ram, SSD, game(baseFps), resolution, quality, 144);
    }

    @Test
    public void vramShortageCutsTheFrameRateAndIsTheBottleneck() {
        // Resolution index 2 asks for 16 GB, so an 8 GB card is short and its average is the 4K
        // rate times 0.6, rounded to one decimal by Math.round(x * 10) / 10.0.
        FPSResult shortAt4K = predict(cpu(92), gpu(8, 100), ram(100), 2, 2, 60);
        assertTrue(shortAt4K.vramInsufficient);
        assertEquals(16, shortAt4K.requiredVram);
        assertEquals(Math.round(shortAt4K.fps4K * 0.6 * 10) / 10.0, shortAt4K.averageFps, 1e-9);
        assertEquals("显存不足", shortAt4K.bottleneckType);

        // Exactly the required VRAM is not a shortage, so the comparison is strict and the 4K rate
        // passes through uncut.
        FPSResult exactAt4K = predict(cpu(92), gpu(16, 100), ram(100), 2, 2, 60);
        assertFalse(exactAt4K.vramInsufficient);
        assertEquals(Math.round(exactAt4K.fps4K * 10) / 10.0, exactAt4K.averageFps, 1e-9);

        // At index 3 a 1 GB card gets the 8K rate times 0.3 instead.
        FPSResult tinyAt8K = predict(cpu(92), gpu(1, 100), ram(100), 3, 2, 60);
        assertEquals(Math.round(tinyAt8K.fps8K * 0.3 * 10) / 10.0, tinyAt8K.averageFps, 1e-9);
    }

    @Test
    public void bottleneckGoesToTheLeastHeadroom() {
        FPSResult gpuBound = predict(cpu(92), gpu(16, 60), ram(100), 0, 2, 60);
        assertEquals("GPU瓶颈", gpuBound.bottleneckType);
        assertEquals("当前显卡是性能瓶颈，升级显卡可获得约 21% 的帧率提升。", gpuBound.bottleneckDetail);
        assertEquals("CPU瓶颈", predict(cpu(50), gpu(16, 200), ram(100), 0, 2, 60).bottleneckType);
        assertEquals("内存瓶颈", predict(cpu(150), gpu(16, 200), ram(20), 0, 2, 60).bottleneckType);
        // Same CPU and RAM as the case above, where RAM 20 was the bottleneck; a 4 GB card makes
        // VRAM shortage win over it.
        assertEquals("显存不足", predict(cpu(150), gpu(4, 200), ram(20), 0, 2, 60).bottleneckType);
    }

    @Test
    public void qualityScalesTheFrameRateAndUnknownIndexesCountAsHigh() {
        double high = predict(cpu(92), gpu(16, 100), ram(100), 0, 2, 60).fps1080p;
        // Multipliers for quality indexes 0 to 3, relative to index 2, whose rate is taken as the
        // baseline.
        double[] multipliers = {1.80, 1.30, 1.00, 0.75};
        for (int i = 0; i < multipliers.length; i++) {
            assertEquals(high * multipliers[i], predict(cpu(92), gpu(16, 100), ram(100), 0, i, 60).fps1080p, 1e-9);
        }
        // Indexes outside 0 to 3, on either side, give the same rate as index 2.
        assertEquals(high, predict(cpu(92), gpu(16, 100), ram(100), 0, -1, 60).fps1080p, 1e-9);
        assertEquals(high, predict(cpu(92), gpu(16, 100), ram(100), 0, 4, 60).fps1080p, 1e-9);
    }

    @Test
    public void highFrameRatesAreCompressedAbove200And400() {
        // At the reference scores the raw rate is the game's base times the RAM boost of 1.05.
        assertEquals(105, predict(cpu(92), gpu(16, 100), ram(100), 0, 2, 100).fps1080p, 1e-9);
        // Base 400 times 1.05 is 420; the 220 above 200 is halved, giving 310.
        assertEquals(200 + (420 - 200) * 0.5, predict(cpu(92), gpu(16, 100), ram(100), 0, 2, 400).fps1080p, 1e-9);
        // Base 1000 gives 1050, then 200 + 850 × 0.5 = 625; the 225 above 400 is scaled by 0.3,
        // giving 467.5.
        assertEquals(400 + (200 + (1050 - 200) * 0.5 - 400) * 0.3,
                predict(cpu(92), gpu(16, 100), ram(100), 0, 2, 1000).fps1080p, 1e-9);
    }

    @Test
    public void resultLevelAndColourFollowTheAverage() {
        // Each threshold (144, 120, 60, 30) sits beside a value just below it, which shows every
        // threshold is inclusive.
        double[] averages = {144, 143.9, 120, 60, 59.9, 30, 29.9};
        String[] levels = {"极致流畅", "非常流畅", "非常流畅", "流畅", "基本可玩", "基本可玩", "不推荐"};
        // The colour bands do not follow the levels: 60 keeps the top colour although its level
        // differs from 120's.
        int[] colours = {0xFF00B894, 0xFF00B894, 0xFF00B894, 0xFF00B894, 0xFFFDCB6E, 0xFFFDCB6E, 0xFFE17055};
        // Only averageFps is set, so level and colour are read from that field alone.
        FPSResult r = new FPSResult();
        for (int i = 0; i < averages.length; i++) {
            r.averageFps = averages[i];
            assertEquals(levels[i], r.getFpsLevel());
            assertEquals(colours[i], r.getFpsColor());
        }
    }
}

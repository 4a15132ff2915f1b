/*
 * Estimates game frame rates from CPU, GPU, RAM and game figures. predict runs calculateFPS once
 * for each resolution, keeps the one matching the chosen resolution, and cuts it when VRAM falls
 * short. It then derives peak, 1% low, frame time, load and upscaled figures from the rounded
 * average. analyzeBottleneck reads the vramInsufficient flag set just before it, so it must run
 * after the VRAM step.
 */
package com.cydatix.fpstest.engine;

import com.cydatix.fpstest.model.CPU;
import com.cydatix.fpstest.model.FPSResult;
import com.cydatix.fpstest.model.GPU;
import com.cydatix.fpstest.model.Game;
import com.cydatix.fpstest.model.RAM;
import com.cydatix.fpstest.model.Storage;

public class FPSEngine {

    // ===== 参考基准 =====
    private static final double REF_GPU_SCORE = 100.0;
    /**
     * A component whose score equals its reference gets a ratio of 1 and reproduces the game's
     * base 1080P figure, so a CPU scoring 92 counts as par.
     */
    private static final double REF_CPU_SCORE = 92.0;
    private static final double REF_RAM_SCORE = 100.0;

    // ===== 分辨率像素倍率 =====
    private static final double SCALE_1080P = 1.0;
    private static final double SCALE_2K    = 1.778;
    private static final double SCALE_4K    = 4.0;
    private static final double SCALE_8K    = 16.0;

    // ===== VRAM 需求（GB）=====
    private static final double VRAM_1080P = 6.0;
    private static final double VRAM_2K    = 10.0;
    private static final double VRAM_4K    = 16.0;
    private static final double VRAM_8K    = 24.0;

    public static FPSResult predict(CPU cpu, GPU gpu, RAM ram, Storage storage,
                                    Game game, int resolutionIndex,
                                    int graphicsQualityIndex, int targetFpsIndex) {
        FPSResult r = new FPSResult();

        // ===== 1. 画质缩放 =====
        // 画质提升 → 帧率下降；画质降低 → 帧率上升
        double qualityMultiplier = getQualityMultiplier(graphicsQualityIndex);

        // ===== 2. 各分辨率帧率计算 =====
        r.fps1080p = calculateFPS(cpu, gpu, ram, game, SCALE_1080P, qualityMultiplier);
        r.fps2K    = calculateFPS(cpu, gpu, ram, game, SCALE_2K,    qualityMultiplier);
        r.fps4K    = calculateFPS(cpu, gpu, ram, game, SCALE_4K,    qualityMultiplier);
        r.fps8K    = calculateFPS(cpu, gpu, ram, game, SCALE_8K,    qualityMultiplier);

        // ===== 3. VRAM 瓶颈判断 =====
        double requiredVram;
        double currentBaseFps;
        // Any index other than 1 to 3, including negative ones, falls back to 1080P.
        switch (resolutionIndex) {
            case 1: requiredVram = VRAM_2K;    currentBaseFps = r.fps2K;    break;
            case 2: requiredVram = VRAM_4K;    currentBaseFps = r.fps4K;    break;
            case 3: requiredVram = VRAM_8K;    currentBaseFps = r.fps8K;    break;
            default: requiredVram = VRAM_1080P; currentBaseFps = r.fps1080p; break;
        }
        r.requiredVram = (int) Math.ceil(requiredVram);
        r.vramInsufficient = gpu.vram < requiredVram;

        // VRAM 不足时按显存占需求的比例降低帧率，最低保留 30%
        double averageFps;
        if (r.vramInsufficient) {
            // Keeps 20% plus 80% of the VRAM ratio, e.g. 8 GB against 10 GB gives 0.84. The 0.3
            // floor only applies below an eighth of the requirement.
            double vramPenalty = Math.max(0.3, gpu.vram / requiredVram * 0.8 + 0.2);
            averageFps = currentBaseFps * vramPenalty;
        } else {
            averageFps = currentBaseFps;
        }

        // ===== 4. 填充基础帧率数据 =====
        r.averageFps  = Math.round(averageFps * 10) / 10.0;
        r.maxFps      = Math.round(r.averageFps * 1.15 * 10) / 10.0;   // 峰值约高 15%
        r.onePercentLow = Math.round(r.averageFps * 0.75 * 10) / 10.0; // 1%低约低 25%
        // averageFps is at least 0.3 here, because calculateFPS returns at least 1 and the penalty
        // is at least 0.3, so this never divides by zero.
        r.frameTimeMs = Math.round(1000.0 / r.averageFps * 10) / 10.0;

        // ===== 5. 瓶颈分析 =====
        analyzeBottleneck(r, cpu, gpu, ram, game, resolutionIndex);

        // ===== 6. 资源利用率估算 =====
        double gpuLoad = 70 + game.gpuBottleneckWeight * 30;
        double cpuLoad = 50 + game.cpuBottleneckWeight * 40;
        r.gpuUtilization = Math.min(100, gpuLoad);
        r.cpuUtilization = Math.min(100, cpuLoad);

        // ===== 7. 上采样估算 =====
        if (game.supportsDLSS) {
            r.dlssQualityFps      = Math.round(r.averageFps * 1.6 * 10) / 10.0;
            r.dlssPerformanceFps  = Math.round(r.averageFps * 2.2 * 10) / 10.0;
        }
        if (game.supportsFSR) {
            r.fsrQualityFps       = Math.round(r.averageFps * 1.45 * 10) / 10.0;
            r.fsrPerformanceFps   = Math.round(r.averageFps * 2.0 * 10) / 10.0;
        }

        return r;
    }

    // ===== 单分辨率帧率计算 =====
    private static double calculateFPS(CPU cpu, GPU gpu, RAM ram, Game game,
                                       double resolutionScale, double qualityMultiplier) {
        // GPU 基准帧率（1080P 下）
        double gpuRatio = gpu.performanceScore / REF_GPU_SCORE;
        // Example: base 120 FPS and a GPU score of 150 at 4K give 120*1.5/4 = 45 FPS on the GPU
        // side.
        double gpuBasefps = game.baseFpsAt1080p * gpuRatio / resolutionScale * qualityMultiplier;

        // CPU 瓶颈系数（高分辨率下 CPU 影响减小）
        double cpuRatio = cpu.performanceScore / REF_CPU_SCORE;
        // CPU cost grows only 15% per extra unit of pixel scale, so at 4K the CPU figure is
        // divided by 1.45, giving 120/1.45 ≈ 82.8 for a score of 92.
        double cpuScaleFactor = 1.0 + (resolutionScale - 1.0) * 0.15;
        double cpuBaseFps = game.baseFpsAt1080p * cpuRatio / cpuScaleFactor * qualityMultiplier;

        // 取两者中较低（瓶颈原理）+ 软最小混合
        double rawFps;
        // Weights the lower estimate 92% and the higher 8%, so the result stays between them, near
        // the bottleneck: 45 and 82.8 give about 48.0.
        if (gpuBasefps < cpuBaseFps) {
            rawFps = gpuBasefps * 0.92 + cpuBaseFps * 0.08;
        } else {
            rawFps = gpuBasefps * 0.08 + cpuBaseFps * 0.92;
        }

        // RAM 影响（通常影响较小）
        double ramBoost = 0.9 + (ram.performanceScore / REF_RAM_SCORE) * 0.15;
        rawFps *= ramBoost;

        // 高帧率曲线：200FPS 以上开始衰减（避免过度预测）
        if (rawFps > 200) {
            rawFps = 200 + (rawFps - 200) * 0.5;
        }
        if (rawFps > 400) {
            rawFps = 400 + (rawFps - 400) * 0.3;
        }

        return Math.max(1.0, rawFps);
    }

    // ===== 瓶颈分析 =====
    private static void analyzeBottleneck(FPSResult r, CPU cpu, GPU gpu, RAM ram,
                                           Game game, int resolutionIndex) {
        double gpuPerf = gpu.performanceScore;
        double cpuPerf = cpu.performanceScore;
        double ramPerf = ram.performanceScore;

        // 高分辨率时 GPU 压力更大
        double resolutionGpuPenalty = 1.0 + resolutionIndex * 0.15;
        double resolutionCpuPenalty = 1.0 - resolutionIndex * 0.10;

        double gpuPressure = game.gpuBottleneckWeight * resolutionGpuPenalty;
        double cpuPressure = game.cpuBottleneckWeight * resolutionCpuPenalty;
        double ramPressure = game.ramBottleneckWeight;

        // 各分量可用余量（越低越可能瓶颈）
        double gpuHeadroom = gpuPerf / Math.max(0.1, gpuPressure);
        double cpuHeadroom = cpuPerf / Math.max(0.1, cpuPressure);
        double ramHeadroom = ramPerf / Math.max(0.1, ramPressure);

        // A VRAM shortfall overrides the headroom checks. Otherwise ties go to GPU, then CPU, and
        // RAM is chosen only when its headroom is strictly lowest.
        if (r.vramInsufficient) {
            r.bottleneckType  = "显存不足";
            r.bottleneckDetail = gpu.vram + "GB 显存在当前分辨率和画质下可能不足，建议升级至 "
                    + r.requiredVram + "GB 以上显卡，或降低画质/纹理设置。";
        } else if (gpuHeadroom <= cpuHeadroom && gpuHeadroom <= ramHeadroom) {
            r.bottleneckType  = "GPU瓶颈";
            // A GPU score of 100 gives (100 - 50) * 0.3 = 15, shown as "15%".
            double improvement = Math.min(50, (100 - gpuPerf / 2.0) * 0.3);
            r.bottleneckDetail = "当前显卡是性能瓶颈，升级显卡可获得约 "
                    + String.format("%.0f%%", improvement) + " 的帧率提升。";
        } else if (cpuHeadroom <= ramHeadroom) {
            r.bottleneckType  = "CPU瓶颈";
            r.bottleneckDetail = "当前处理器是性能瓶颈，" + game.name
                    + " 对CPU要求较高，建议升级至更高单核性能的处理器。";
        } else {
            r.bottleneckType  = "内存瓶颈";
            r.bottleneckDetail = "内存频率或容量可能影响性能，建议升级至更高频率的内存。";
        }
    }

    // ===== 画质乘数 =====
    private static double getQualityMultiplier(int graphicsQualityIndex) {
        switch (graphicsQualityIndex) {
            case 0: return 1.80;  // 低画质，帧率提升80%
            case 1: return 1.30;  // 中画质，帧率提升30%
            case 2: return 1.00;  // 高画质，基准
            case 3: return 0.75;  // 极限画质，帧率降低25%
            default: return 1.0;
        }
    }
}

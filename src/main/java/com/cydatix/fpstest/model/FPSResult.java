package com.cydatix.fpstest.model;

/**
 * Filled in by FPSEngine.predict; every field is public and mutable, and fields not set by a given
 * prediction keep their default of 0, false or null.
 */
public class FPSResult {

    // ===== 各分辨率预测帧率 =====
    public double fps1080p;    // 1080P 预测帧率
    public double fps2K;       // 2K 预测帧率
    public double fps4K;       // 4K 预测帧率
    public double fps8K;       // 8K 预测帧率

    // ===== 综合指标 =====
    public double averageFps;    // 平均帧率
    public double maxFps;        // 峰值帧率（理论最高）
    public double onePercentLow; // 1%低帧率（流畅度指标）
    /**
     * Computed from the already rounded averageFps, then rounded again to one decimal.
     */
    public double frameTimeMs;   // 帧耗时（ms）= 1000/fps

    // ===== 显存需求 =====
    public int requiredVram;     // 所需显存（GB）
    public boolean vramInsufficient; // 显存是否不足

    // ===== 瓶颈分析 =====
    public String bottleneckType;    // 瓶颈类型：GPU / CPU / 显存 / 内存
    public String bottleneckDetail;  // 瓶颈详情说明

    // ===== CPU/GPU占用率 =====
    public double cpuUtilization;    // CPU 占用率 %
    public double gpuUtilization;    // GPU 占用率 %

    // ===== DLSS / FSR 预测帧率 =====
    public double dlssQualityFps;    // DLSS 质量模式帧率
    public double dlssPerformanceFps; // DLSS 性能模式帧率
    public double fsrQualityFps;     // FSR 质量模式
    public double fsrPerformanceFps; // FSR 性能模式

    // ===== 体验等级 =====
    public String getFpsLevel() {
        if (averageFps >= 144) return "极致流畅";
        if (averageFps >= 120) return "非常流畅";
        if (averageFps >= 60)  return "流畅";
        if (averageFps >= 30)  return "基本可玩";
        return "不推荐";
    }

    public int getFpsColor() {
        // ARGB integers with full alpha; tiers match getFpsLevel at 60 and 30.
        if (averageFps >= 60) return 0xFF00B894;    // 绿色
        if (averageFps >= 30) return 0xFFFDCB6E;    // 黄色
        return 0xFFE17055;                           // 红色
    }
}

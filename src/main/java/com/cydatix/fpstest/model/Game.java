/*
 * Describes one game's load profile. FPSEngine scales baseFpsAt1080p by component ratios and uses
 * the three weights for bottleneck pressure, with the CPU and GPU weights also driving load
 * estimates. The two flags decide whether the DLSS and FSR figures are filled.
 */
package com.cydatix.fpstest.model;

public class Game {
    public String name;
    public String genre;          // 游戏类型
    public double cpuBottleneckWeight; // CPU依赖度
    public double gpuBottleneckWeight; // GPU依赖度
    public double ramBottleneckWeight; // 内存依赖度
    public double baseFpsAt1080p; // 1080P 基准帧率
    public boolean supportsDLSS;
    public boolean supportsFSR;

    public Game(String name, String genre, double cpuBottleneckWeight, double gpuBottleneckWeight,
                double ramBottleneckWeight, double baseFpsAt1080p, boolean supportsDLSS, boolean supportsFSR) {
        this.name = name;
        this.genre = genre;
        this.cpuBottleneckWeight = cpuBottleneckWeight;
        this.gpuBottleneckWeight = gpuBottleneckWeight;
        this.ramBottleneckWeight = ramBottleneckWeight;
        this.baseFpsAt1080p = baseFpsAt1080p;
        this.supportsDLSS = supportsDLSS;
        this.supportsFSR = supportsFSR;
    }
}

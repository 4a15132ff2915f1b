/*
 * Holds one graphics card's specs. FPSEngine uses performanceScore for the GPU frame estimate and
 * headroom, and compares vram with the per-resolution VRAM requirement.
 */
package com.cydatix.fpstest.model;

public class GPU {
    public String brand;
    public String model;
    public int vram;           // 显存 GB
    public double performanceScore;
    public double tdp;         // 功耗 W
    public String architecture;
    public int releaseYear;

    public GPU(String brand, String model, int vram, double performanceScore,
               double tdp, String architecture, int releaseYear) {
        this.brand = brand;
        this.model = model;
        this.vram = vram;
        this.performanceScore = performanceScore;
        this.tdp = tdp;
        this.architecture = architecture;
        this.releaseYear = releaseYear;
    }

    public String getDisplayName() {
        return brand + " " + model;
    }

    public String getDetail() {
        // Formats the score with no decimals plus a percent sign, e.g. 125.6 becomes "126%".
        return vram + "GB 显存 · " + String.format("%.0f%%", performanceScore) + " 性能";
    }
}

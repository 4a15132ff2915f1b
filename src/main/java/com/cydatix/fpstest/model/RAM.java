/*
 * Holds memory type, frequency, capacity and score. FPSEngine reads only performanceScore, turning
 * 100 into a 1.05 frame-rate factor.
 */
package com.cydatix.fpstest.model;

public class RAM {
    public String type;
    public int frequency;      // MHz
    public int capacity;       // 容量 GB
    public double performanceScore;

    public RAM(String type, int frequency, int capacity, double performanceScore) {
        this.type = type;
        this.frequency = frequency;
        this.capacity = capacity;
        this.performanceScore = performanceScore;
    }

    public String getDisplayName() {
        return type + " " + frequency + "+";
    }

    public String getDetail() {
        return capacity + "GB · " + type + " " + frequency + "MHz";
    }
}

/*
 * Holds one processor's specs. FPSEngine reads only performanceScore, comparing it with its
 * reference of 92, and the other fields feed the two label builders.
 */
package com.cydatix.fpstest.model;

public class CPU {
    public String brand;
    public String model;
    public int cores;
    public int threads;
    public double baseClock;   // GHz
    public double boostClock;  // GHz
    public double performanceScore;
    public String generation;

    public CPU(String brand, String model, int cores, int threads, double baseClock,
               double boostClock, double performanceScore, String generation) {
        this.brand = brand;
        this.model = model;
        this.cores = cores;
        this.threads = threads;
        this.baseClock = baseClock;
        this.boostClock = boostClock;
        this.performanceScore = performanceScore;
        this.generation = generation;
    }

    public String getDisplayName() {
        return brand + " " + model;
    }

    public String getDetail() {
        // boostClock prints through double concatenation, so 5 shows as "5.0GHz".
        return cores + "核" + threads + "线程 · " + boostClock + "GHz";
    }
}
